/*
 * Handles a click by mode. Mode 0 casts the host to RoutFinderActivity, turns walking and cycling
 * off, selects profile "d" and reroutes. Any other value casts the host to MenuActivity and shows
 * a non-cancelable prompt offering Wi-Fi or mobile-data settings. A host that does not match its
 * mode throws ClassCastException on click.
 */
package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.tornado.tech.gps.map.navigation.R
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.helper.MobileDataSettingsAction
import app.helper.WifiSettingsAction

class ModeClickListener(
    private val activity: AppCompatActivity,
    private val mod: Int
) : View.OnClickListener{
    override fun onClick(view: View) {
        when(mod){
            0-> {
                with((activity as RoutFinderActivity)) {
                    // Both flags are cleared and the profile is set before validateAndRoute()
                    // runs, so the recomputed route uses this mode; only the driving icon is shown
                    // blue.
                    isWalking = false
                    isCycling = false
                    profileName = "d"
                    binding.drivingIcon.setImageResource(R.drawable.drivingicon_rectangle_blue)
                    binding.cycleIcon.setImageResource(R.drawable.cycleicon_rectangle_grey)
                    binding.walkIcon.setImageResource(R.drawable.walkicon_rectangle_grey)
                    validateAndRoute()
                }
            }

            else ->{
                with((activity as MenuActivity)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("Your Internet seems to be disabled," + " do you want to enable it?")
                    // The prompt ignores the back key and outside taps, so it closes only through
                    // one of its two buttons.
                    builder.setCancelable(false)
                    builder.setPositiveButton("Enable Wifi", WifiSettingsAction(this))
                    builder.setNegativeButton("Enable Mobile Data", MobileDataSettingsAction(this))
                    builder.create().show()
                }
            }
        }
    }
}
