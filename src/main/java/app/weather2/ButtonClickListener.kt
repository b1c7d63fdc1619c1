package app.weather2

import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity
import interstitialads.FullScreenAd

class ButtonClickListener(@JvmField val activity: WeatherActivity) : Function1<FullScreenAd, Unit> {
    override fun invoke(ad: FullScreenAd) {
        // Stores the delivered ad on the activity, replacing any earlier one.
        activity.interstitialAd = ad
    }
}
