/*
 * Callback that receives a routing.Route object through onRouteReceived.
 */
package app.navigation;

import routing.Route;

public interface RouteListener {
    void onRouteReceived(Route result);
}
