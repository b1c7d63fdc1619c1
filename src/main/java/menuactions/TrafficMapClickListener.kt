/*
 * Value 0 runs the location settings check for the menu; any other value opens TrafficMapActivity
 * directly, without checking location settings.
 */
package menuactions

import android.content.Intent
import android.view.View
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.traffic_map_activity.TrafficMapActivity
import app.helper.GpsSettingsOpener

class TrafficMapClickListener(@JvmField val activity: MenuActivity, @JvmField val value: Int): View.OnClickListener
{
    override fun onClick(v: View?) {
        when (value) {
            0 -> {
                GpsSettingsOpener.checkLocationSettings(activity)
            }

            else -> {
                activity.startActivity(Intent(activity, TrafficMapActivity::class.java))
            }

        }
    }

}
