/*
 * Implements the function type (Point) -> Unit, so it can be passed wherever a location lambda is
 * expected. Every point it receives moves the activity's camera.
 */
package app.traffic

import com.example.gpsmapsnavigation.activities.traffic_map_activity.TrafficMapActivity
import com.mapbox.geojson.Point

/**
 * Receives the device location for the traffic map and moves the camera there.
 */
class TrafficMapCallback(private val activity: TrafficMapActivity) : (Point) -> Unit {
    override fun invoke(point: Point) {
        activity.moveCameraTo(point)
    }
}
