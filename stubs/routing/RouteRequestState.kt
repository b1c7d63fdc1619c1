// Stand-in for Mapbox Navigation drop-in's route request state (the SDK is not served).
package routing

sealed class RouteRequestState {
    object Empty : RouteRequestState()

    data class Fetching(val requestId: Long) : RouteRequestState()

    data class Success(val routes: List<Any>) : RouteRequestState()

    data class Failure(val message: String) : RouteRequestState()
}
