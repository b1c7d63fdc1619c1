/*
 * On click, this requests the map style and passes it a FamousPlaceRouteListener built from the
 * stored longitude and latitude, which draws the route once the style is ready.
 */
package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.FamousPlaceMapActivity

class MapButtonClickListener(
    private val longitude: Double,
    private val latitude: Double,
    private val activity: FamousPlaceMapActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Load the map style
        activity.binding.mapView.mapboxMap.getStyle(FamousPlaceRouteListener(longitude, latitude, activity))
    }
}
