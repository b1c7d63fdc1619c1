/*
 * Takes no arguments, so the failure's cause never reaches it; it only clears the stored
 * interstitial.
 */
package app.weather2

import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity

class InterstitialFailedCallback(@JvmField val activity: WeatherActivity) : Function0<Unit> {
    override fun invoke() {
        // Drops the activity's reference to the full-screen ad.
        activity.interstitialAd = null
    }
}
