/*
 * On style load, checks whether the route source exists. If it does, the map flies back to the
 * known origin; if not, the current location is requested.
 */
package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.maps.Style

class RouteStyleCheckListener(private val activity: RoutFinderActivity) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        if (style.styleSourceExists("route-source-id")) {
            // originPoint!! throws if the route source exists while originPoint is still null.
            activity.flyToPoint(activity.originPoint!!)
            activity.binding.routeInfoLayout.visibility = View.GONE
        } else {
            // If geocoder is null, nothing is requested.
            activity.geocoder?.requestCurrentLocation(RoutFinderActivity.MapTapFlyListener(activity))
        }
    }
}
