package app.listeners

import com.example.gpsmapsnavigation.CurrentLocationActivity
import com.example.gpsmapsnavigation.LocationSettingsEnabler
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.locationcomponent.location

/**
 * OnStyleLoaded callback for when a map style is applied.
 */
class CurrentLocationStyleListener(val activity: CurrentLocationActivity) : Style.OnStyleLoaded {
    /**
     * Called when the style has been loaded.
     */
    override fun onStyleLoaded(style: Style) {
        // Location settings are applied only once a style has finished loading, on every such
        // load.
        activity.binding.mapView.location.updateSettings(LocationSettingsEnabler)
    }
}
