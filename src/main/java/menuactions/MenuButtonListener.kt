/*
 * Handles three click roles chosen by mode. Mode 0 closes the drawer and shares a Play Store link
 * to the app through a chooser. Mode 1 dismisses the rate-us dialog. Any other mode checks
 * location settings for a WeatherActivity. Each branch casts the host to the activity type it
 * needs.
 */
package menuactions

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity
import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager
import com.tornado.tech.gps.map.navigation.R
import app.helper.GpsSettingsOpener

class MenuButtonListener(@JvmField val host: AppCompatActivity, @JvmField val mode: Int) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when (mode)
        {
            0 -> {
                // Shares a link to the app.
                val activity = host as MenuActivity

                //CLOSE THE MENU DRAWER
                activity.binding.drawerLayout.close()
                // Cleared before the chooser opens, and it stays false even if launching fails.
                MyAppOpenAdsManager.showAdOnResume = false

                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    val shareSubText = activity.getString(R.string.app_name)
                    val s = activity.resources.getString(R.string.app_recommendation)
                    // The body is the recommendation text followed by a store URL built from the
                    // package name; trimIndent strips the shared indentation and the surrounding
                    // blank lines.
                    val shareBodyText = """
                $s https://play.google.com/store/apps/details?id=${activity.packageName}
                """.trimIndent()
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
                    // Any failure is swallowed, leaving the drawer closed and no share sheet
                    // shown.
                    activity.shareLauncher.launch(Intent.createChooser(shareIntent, "choose one"))
                } catch (e: Exception) {
                }
            }
            1 ->{
               val activity = host as MenuActivity
               // Does nothing when no rate-us dialog exists.
               activity.rateUsDialog?.dismiss()
            }

            else -> {
               val weatherActivity = host as WeatherActivity
               GpsSettingsOpener.checkLocationSettings(weatherActivity)
            }
        }
    }

}
