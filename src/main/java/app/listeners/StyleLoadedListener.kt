/*
 * Handles a loaded map style for one of three cases picked by variant, and each case casts target
 * to a different type. Variant 0 repeats the route finder setup: LocationSettingsUpdater plus a
 * start-aligned compass with margins. Variant 1 applies LocationSettingsEnabler on the satellite
 * view's map and aligns its compass to start without margins. Any other variant treats target as
 * TransitionOptions and sets it as the style transition.
 */
package app.listeners

import android.view.Gravity
import com.example.gpsmapsnavigation.LocationSettingsEnabler
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.TransitionOptions
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.locationcomponent.location

/**
 * Style-loaded callback shared by several screens; [variant] selects what is set up on [target].
 */
class StyleLoadedListener(
    val variant: Int,
    val target: Any,
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (variant) {
            0 -> {
                val a = target as RoutFinderActivity
                a.binding.mapView.location.updateSettings(LocationSettingsUpdater)
                a.binding.mapView.compass.apply {
                    position = Gravity.START

                    this.marginTop = 100F

                    this.marginLeft = 50F
                }
            }
            1 -> {
                // binding.mapView is cast to MapView before using the location and compass
                // extensions.
                val a = target as SatelliteViewActivity
                (a.binding.mapView as MapView).location.updateSettings(LocationSettingsEnabler)
                (a.binding.mapView as MapView).compass.apply {
                    position = Gravity.START
                }
            }
            else -> {
                style.setStyleTransition(target as TransitionOptions)
            }
        }
    }
}
