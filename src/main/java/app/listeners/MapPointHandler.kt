/*
 * Function object that passes each point it receives to the route finder's flyToPoint.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.geojson.Point

class MapPointHandler(private val activity: RoutFinderActivity) : (Point) -> Unit {
    override fun invoke(point: Point) {
        activity.flyToPoint(point)
    }
}
