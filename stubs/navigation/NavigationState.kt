// Stand-in for Mapbox Navigation drop-in's store State (the SDK is not served): route state, last location and destination.
package navigation

import android.location.Location
import com.mapbox.geojson.Point
import routing.RouteRequestState

data class NavigationState(
    val routeState: RouteRequestState = RouteRequestState.Empty,
    val locationUpdate: LocationUpdate? = null,
    val destination: Destination? = null,
) {
    data class LocationUpdate(val location: Location)

    data class Destination(val point: Point)
}
