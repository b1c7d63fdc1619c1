// Stand-in for the Mapbox Navigation SDK's
// com.mapbox.navigation.base.internal.utils.DirectionsResponseUtilsKt (not served): the suspending
// parsers of a directions response. They parse at once with the served mapbox-java models and never
// suspend, so the continuation only receives nothing back.
package com.mapbox.navigation.base.internal.utils;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.navigator.RouteInterface;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class DirectionsResponseUtilsKt {
    private DirectionsResponseUtilsKt() {
    }

    /** Parses a Directions API response into its routes. */
    public static Object parseDirectionsResponse(Object dispatcher, String responseJson, String requestUrl,
            Object routerOrigin, Continuation<? super List<DirectionsRoute>> continuation) {
        return DirectionsResponse.fromJson(responseJson).routes();
    }

    /** Parses the route that a native alternative points at in its response. */
    public static Object parseNativeDirectionsAlternative(Object dispatcher, RouteInterface route,
            Continuation<? super DirectionsRoute> continuation) {
        return DirectionsResponse.fromJson(route.getResponseJson()).routes().get(route.getRouteIndex());
    }
}
