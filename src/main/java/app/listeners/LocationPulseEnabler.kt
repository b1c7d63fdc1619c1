/*
 * Settings block that turns on the location component and its pulse, for passing to
 * updateSettings.
 */
package app.listeners

import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings

object LocationPulseEnabler : (LocationComponentSettings) -> Unit {
    override fun invoke(it: LocationComponentSettings) {
        it.enabled = true
        it.pulsingEnabled = true
    }
}
