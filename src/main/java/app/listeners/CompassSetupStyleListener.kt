/*
 * Runs once the route map style has loaded and sets up the location component and where the
 * compass is placed.
 */
package app.listeners

import android.view.Gravity
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.locationcomponent.location

class CompassSetupStyleListener(private val activity: RoutFinderActivity) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        activity.binding.mapView.location.updateSettings(
            LocationSettingsUpdater
        )

        // Gravity.START anchors the compass on the leading edge. The margins then shift it 100
        // down from the top and 50 in from the left.
        activity.binding.mapView.compass.position = Gravity.START
        activity.binding.mapView.compass.marginTop = 100f
        activity.binding.mapView.compass.marginLeft = 50f
    }
}
