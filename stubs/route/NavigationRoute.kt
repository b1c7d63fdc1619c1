// Stand-in for Mapbox Navigation's NavigationRoute (the SDK is not served): one route of a directions response, with
// the options it was requested with and the native route it came from.
package route

import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.navigator.RouteInterface

data class NavigationRoute(
    val directionsResponse: DirectionsResponse,
    val routeIndex: Int,
    val routeOptions: RouteOptions,
    val nativeRoute: RouteInterface,
) {
    val directionsRoute: DirectionsRoute
        get() = directionsResponse.routes()[routeIndex]
}
