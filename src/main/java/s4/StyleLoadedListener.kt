/*
 * Acts as a Mapbox style-loaded callback: once the style is ready, it hands
 * LocationSettingsEnabler to the map view's location plugin, which applies it to the location
 * settings.
 */
package s4

import com.example.gpsmapsnavigation.LocationSettingsEnabler
import com.example.gpsmapsnavigation.activities.traffic_map_activity.TrafficMapActivity
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.locationcomponent.location

/**
 * Once the traffic style is loaded, the location puck is turned on.
 */
class StyleLoadedListener(private val activity: TrafficMapActivity) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        activity.binding.mapView.location.updateSettings(LocationSettingsEnabler)
    }
}
