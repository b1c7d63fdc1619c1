// Stand-in for the Mapbox Navigator native route (com.mapbox.navigator.RouteInterface, not served):
// one route of a directions response, with the response JSON, the request URL and its index.
package com.mapbox.navigator;

/**
 * Declares only these three getters; the native RouteInterface declares more.
 */
public interface RouteInterface {
    String getResponseJson();

    String getRequestUri();

    int getRouteIndex();
}
