package com.example.gpsmapsnavigation

import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings

// Turns on the location component together with its pulsing effect
object LocationSettingsEnabler : (LocationComponentSettings) -> Unit {
    /**
     * Pulsing only shows while the component is enabled, so both flags are set together.
     */
    override fun invoke(locationSettings: LocationComponentSettings) {
        locationSettings.enabled = true
        locationSettings.pulsingEnabled = true
    }
}
