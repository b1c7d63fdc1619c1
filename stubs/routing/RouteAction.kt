// Stand-in for Mapbox Navigation drop-in's RoutesAction (the SDK is not served): actions on the route state.
package routing

import com.mapbox.api.directions.v5.models.RouteOptions

sealed class RouteAction {
    data class FetchRoute(val routeOptions: RouteOptions) : RouteAction()
}
