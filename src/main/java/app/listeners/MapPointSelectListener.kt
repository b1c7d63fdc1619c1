/*
 * Forwards each selected point to the route finder activity's flyToPoint.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.geojson.Point

class MapPointSelectListener(private val activity: RoutFinderActivity): (Point) -> Unit {


    override fun invoke(p1: Point) {
        activity.flyToPoint(p1)
    }
}
