/*
 * Redraws the activity's route after each style load. A newly loaded Mapbox style carries none of
 * the layers added to the previous one, so without this listener the route would vanish after a
 * style change.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData
import com.mapbox.maps.plugin.delegates.listeners.OnStyleLoadedListener

/**
 * Whenever a style finishes loading, the current route, if any, is drawn again with the route
 * styles.
 */
class RouteRedrawStyleListener(
    private val activity: RoutFinderActivity
) : OnStyleLoadedListener {
    override fun onStyleLoaded(styleLoadedEventData: StyleLoadedEventData) {
        // Redraw the route only once one has been set up
        if (activity.route != null) {
            // Clear first, then style, then draw, so no earlier route layer stays under the new
            // one.
            activity.clearRouteLayer()
            activity.setupRouteStyle()
            activity.applyDefaultStyle()
            activity.drawRoute(false)
        }
    }
}
