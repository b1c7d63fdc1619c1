/*
 * actionId selects the action: 0 goes back from the famous places screen, 1 starts a route request
 * on the route finder, and any other value opens nearby places from the menu. host is cast to the
 * matching activity, so a mismatched pair throws ClassCastException.
 */
package app.listeners

import dalvovex.MapTouchListener
import android.content.Intent
import android.view.View
import com.example.gpsmapsnavigation.FamousPlacesActivity
import com.example.gpsmapsnavigation.NearByPlacesActivity
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import androidx.appcompat.app.AppCompatActivity

class MenuClickListener(val host: AppCompatActivity, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(actionId){
            0-> {
               (host as FamousPlacesActivity).onBackPressedDispatcher.onBackPressed()
            }
            1-> {
                (host as RoutFinderActivity).apply {
                    // Shows the loading overlay and replaces the map container's touch listener
                    // before the styles are applied and the route is requested.
                    binding.loadingLayout.rootLayout.visibility = View.VISIBLE
                    binding.mapContainer.setOnTouchListener(MapTouchListener())
                    setupRouteStyle()
                    applyDefaultStyle()
                    requestRoute()
                }
            }
            else -> {
                (host as MenuActivity).startActivity(
                    Intent(
                        host,
                        NearByPlacesActivity::class.java
                    )
                )
            }
        }
    }
}
