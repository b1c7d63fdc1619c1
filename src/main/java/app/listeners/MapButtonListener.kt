/*
 * Handles clicks by action integer, with each branch casting the host to the activity it expects
 * and throwing ClassCastException on a mismatch. Action 0 only logs the position of the selected
 * point annotation, and action 1 goes back. Action 2 opens the route finder with a
 * previousActivity extra naming the menu as the caller. Any other value asks the traffic map's
 * location helper for the current location, and nothing happens when that helper is null.
 */
package app.listeners

import android.content.Intent
import android.util.Log
import android.view.View
import com.example.gpsmapsnavigation.NearByPlacesMapViewActivity
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.traffic_map_activity.TrafficMapActivity
import androidx.appcompat.app.AppCompatActivity
import app.traffic.TrafficMapCallback

class MapButtonListener(
    private val host: AppCompatActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                val activity = host as NearByPlacesMapViewActivity
                Log.d("TAG_OnClick", "addViewAnnotation: ${activity.pointAnnotation.point}")

            }
            1 -> {
                val activity = host as DalvoVexActivity

                activity.onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                val activity = host as MenuActivity

                val intent = Intent(activity, RoutFinderActivity::class.java)
                    .putExtra("previousActivity", "MenuActivity")
                activity.startActivity(intent)
            }
            else -> {
                val activity = host as TrafficMapActivity
                activity.locationHelper?.requestCurrentLocation(TrafficMapCallback(activity))
            }
        }
    }
}
