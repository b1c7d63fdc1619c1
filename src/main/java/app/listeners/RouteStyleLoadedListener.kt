/*
 * On style load, an existing route source means a route is already drawn, so the map flies to the
 * destination and hides the route info. Otherwise it requests the current location through
 * MapPointHandler, but only when a geocoder is set.
 */
package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.maps.Style

class RouteStyleLoadedListener(private val activity: RoutFinderActivity) : Style.OnStyleLoaded {
    override fun onStyleLoaded(mapStyle: Style) {

        if (mapStyle.styleSourceExists("route-source-id")) {

            activity.flyToPoint(
                activity.destinationPoint!!
            )

            activity.binding.routeInfoLayout.visibility = View.GONE

        } else {

            if (activity.geocoder == null)
                return

            activity.geocoder!!.requestCurrentLocation(MapPointHandler(activity))
        }
    }
}
