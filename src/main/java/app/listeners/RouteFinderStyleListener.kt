/*
 * Style-loaded callback chosen by variant. Variant 0 casts target to the route finder activity,
 * applies LocationSettingsUpdater to its map's location component, and moves the compass to the
 * start edge with top and left margins. Any other variant passes the MapboxMap target and the
 * loaded style to a static map method.
 */
package app.listeners

import android.view.Gravity
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.locationcomponent.location

/**
 * OnStyleLoaded callback for when a map style is applied.
 */
class RouteFinderStyleListener(
    val variant: Int,
    val target: Any,
) : Style.OnStyleLoaded {
    /**
     * Called when the style has been loaded.
     */
    override fun onStyleLoaded(style: Style) {
        // Variant must match target's type, or the cast throws.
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
            else -> {
                val m = target as MapboxMap
                MapboxMap.b(m, style)
            }
        }
    }
}
