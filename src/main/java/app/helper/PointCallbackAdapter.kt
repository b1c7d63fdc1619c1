/*
 * Casts its argument to Point and forwards it; any other type throws ClassCastException.
 */
package app.helper

import com.mapbox.geojson.Point

class PointCallbackAdapter (private val callback: (Point) -> Unit): (Any?) -> Unit {
    override fun invoke(point: Any?) {
        val newPoint = point as Point
        callback(newPoint)
    }
}
