/*
 * Supplies the current Route and RouteInfo, and accepts status codes with responses.
 */
package app.navigation;

import responses.RouteResponse;
import routing.Route;

public interface RouteSource {
    Route getRoute();
    void onRouteResult(int statusCode, RouteResponse response);
    RouteInfo getRouteInfo();
}
