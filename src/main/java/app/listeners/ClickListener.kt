/*
 * Handles a view click by the action code given at construction and casts target to the type that
 * code needs, so a mismatched target throws ClassCastException on click. Codes 0 and 3 act as a
 * back press on their screens. Code 1 asks the user to turn internet on. Code 2 opens the privacy
 * policy link. Any other code clears a text field.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.helper.MobileDataSettingsAction
import app.helper.WifiSettingsAction
import com.example.gpsmapsnavigation.CurrentLocationActivity
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity
import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager
import com.tornado.tech.gps.map.navigation.R
import f9.f_2

class ClickListener(
    private val action: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as CurrentLocationActivity).onBackPressedDispatcher.onBackPressed()
            1 -> {
                val activity = target as RoutFinderActivity
                // The dialog cannot be cancelled, so the user must press one of the two settings
                // buttons to dismiss it.
                val dialogBuilder = AlertDialog.Builder(activity)
                dialogBuilder.setMessage("Your Internet seems to be disabled, do you want to enable it?")
                dialogBuilder.setCancelable(false)
                dialogBuilder.setPositiveButton("Enable Wifi", WifiSettingsAction(activity))
                dialogBuilder.setNegativeButton("Enable Mobile Data", MobileDataSettingsAction(activity))
                dialogBuilder.create().show()
            }
            2 -> {
                val activity = target as MenuActivity
                // This flag lives on the shared ad manager object, so the change outlasts this
                // click.
                MyAppOpenAdsManager.showAdOnResume = false
                // The drawer is closed before the link opens.
                activity.binding.drawerLayout.close()
                val urlIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(R.string.privacy_policy_link))
                )
                // The link opens through the activity's result launcher, not startActivity.
                activity.marketLauncher.launch(urlIntent)
            }
            3 -> (target as WeatherActivity).onBackPressedDispatcher.onBackPressed()
            else -> {
                val controller = target as f_2
                val editText = controller.i
                // When the field is null, nothing runs; q() is called only after the text has been
                // cleared.
                if (editText != null) {
                    editText.text?.clear()
                    controller.q()
                }
            }
        }
    }
}
