/*
 * A single shared function that enables the location component and its pulsing indicator in the
 * given settings.
 */
package app.listeners

import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings

object LocationSettingsUpdater : (LocationComponentSettings) -> Unit {

    override fun invoke(p1: LocationComponentSettings) {
        p1.enabled = true
        p1.pulsingEnabled = true
    }

}
