/*
 * Style-loaded callback chosen by kind. Kind 0 treats payload as the nearby-places map activity
 * and applies LocationSettingsEnabler to its map. Any other kind sets payload as the style's
 * transition options.
 */
package app.listeners

import com.example.gpsmapsnavigation.LocationSettingsEnabler
import com.example.gpsmapsnavigation.NearByPlacesMapViewActivity
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.TransitionOptions
import com.mapbox.maps.plugin.locationcomponent.location

class MapStyleHandler(private val kind: Int, private val payload: Any) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (kind) {
            0 -> {
                val activity = payload as NearByPlacesMapViewActivity
                val mapView = activity.binding.mapView
                // Kind 0 reaches the settings through the map view's location plugin and leaves
                // the loaded style untouched.
                mapView.location
                    .updateSettings(LocationSettingsEnabler)
            }
            else -> style.setStyleTransition(payload as TransitionOptions)
        }
    }
}
