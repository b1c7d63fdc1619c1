/*
 * A settings block that turns on the location component and its pulsing effect. The value passed
 * in must be a LocationComponentSettings.
 */
package app.listeners

import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings
import kotlin.jvm.internal.Lambda

object EnableLocationSettings :
    Lambda<Unit>(1),
    Function1<Any, Unit> {

    override fun invoke(value: Any) {
        val settings = value as LocationComponentSettings
        settings.enabled = true
        settings.pulsingEnabled = true
    }
}
