/*
 * Passes each Point it receives to the activity's flyToPoint; it keeps no state, so every call
 * moves the map.
 */
package app.callbacks

import com.mapbox.geojson.Point
import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity

/** Receives the device location for the satellite view and flies the map there. */
class LocationResultHandler(private val activity: SatelliteViewActivity) : (Point) -> Unit {
    override fun invoke(point: Point) {
        activity.flyToPoint(point)
    }
}
