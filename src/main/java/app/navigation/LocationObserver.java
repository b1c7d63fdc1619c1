/*
 * Observer told about each new Android Location and each route change.
 */
package app.navigation;

import android.location.Location;

public interface LocationObserver {
    void onLocationChanged(Location location);
    void onRouteChanged(RouteInfo route);
}
