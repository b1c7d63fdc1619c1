/*
 * When invoked, drops the weather screen's interstitial, then sends a back press through its
 * dispatcher to whatever back handling is registered there.
 */
package app.weather2

import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity

class InterstitialDismissedCallback(@JvmField val activity: WeatherActivity) : Function0<Unit> {
    override fun invoke() {
        val a = activity
        // The stored ad is cleared before going back.
        a.interstitialAd = null
        a.onBackPressedDispatcher.onBackPressed()
    }
}
