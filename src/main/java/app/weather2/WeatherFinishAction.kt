/*
 * Leaves the weather screen: clears AdManager's shared interstitial, then finishes or opens the
 * menu depending on the activityName the screen holds.
 */
package app.weather2

import app.ads2.AdManager
import android.content.Intent
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity

class WeatherFinishAction(@JvmField val activity: WeatherActivity) : Function0<Unit> {
    override fun invoke() {
        // The pending ad is cleared before leaving, on both paths.
        AdManager.interstitialAd = null
        val a = activity
        // If activityName is MenuActivity, this screen just finishes. Otherwise a new MenuActivity
        // is started.
        if (a.activityName == "MenuActivity") {
            a.finish()
        } else {
            // This branch does not call finish, so the weather screen stays in the back stack
            // below the new menu.
            a.startActivity(Intent(a, MenuActivity::class.java))
        }
    }
}
