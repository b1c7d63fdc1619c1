// Stand-in for Mapbox Navigation drop-in's RouteOptionsProvider (the SDK is not served): driving options from the
// origin to the destination, with the navigation instance's access token.
package routing

import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.navigation.core.MapboxNavigation

open class RouteOptionsProvider {
    open fun createRouteOptions(navigation: MapboxNavigation, origin: Point, destination: Point): RouteOptions =
        RouteOptions.builder()
            .baseUrl("https://api.mapbox.com")
            .user("mapbox")
            .profile("driving-traffic")
            .coordinates(listOf(origin, destination))
            .accessToken(navigation.accessToken)
            .requestUuid("")
            .alternatives(true)
            .steps(true)
            .build()
}
