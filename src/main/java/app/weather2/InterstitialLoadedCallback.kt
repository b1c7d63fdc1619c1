/*
 * Receives the loaded interstitial as its single argument and keeps it on the weather screen,
 * where the other weather callbacks clear it again.
 */
package app.weather2

import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialLoadedCallback(@JvmField val activity: WeatherActivity) : Function1<InterstitialAd, Unit> {
    override fun invoke(ad: InterstitialAd) {
        // Stores the delivered ad on the activity, replacing any earlier one.
        activity.interstitialAd = ad
    }
}
