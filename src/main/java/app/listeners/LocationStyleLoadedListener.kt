/*
 * When the map style finishes loading, applies LocationSettingsEnabler to the location component
 * of the activity's map view, so the component is configured only once a style exists.
 */
package app.listeners

import com.example.gpsmapsnavigation.FamousPlaceMapActivity
import com.example.gpsmapsnavigation.LocationSettingsEnabler as FamousPlaceSettingsInitializer
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.locationcomponent.LocationComponentUtils

class LocationStyleLoadedListener(private val activity: FamousPlaceMapActivity) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {

        LocationComponentUtils.getLocationComponent(
            activity.binding.mapView
        ).updateSettings(FamousPlaceSettingsInitializer)
    }
}
