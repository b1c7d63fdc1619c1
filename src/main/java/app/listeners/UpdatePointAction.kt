/*
 * A one-argument callback that casts its value to a Point and flies the activity's map there.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.geojson.Point
import kotlin.jvm.internal.Lambda

class UpdatePointAction(private val activity: RoutFinderActivity) :
    Lambda<Unit>(1),
    Function1<Any, Unit> {

    override fun invoke(value: Any) {
        val point = value as Point
        activity.flyToPoint(point)
    }
}
