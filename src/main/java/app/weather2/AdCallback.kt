package app.weather2

import app.ads2.AdManager2
import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity
import com.google.android.gms.ads.nativead.NativeAd

class AdCallback(@JvmField val activity: WeatherActivity) : Function1<NativeAd, Unit> {
    override fun invoke(ad: NativeAd) {
        val a = activity
        AdManager2.populateNativeAdView(a, false, a.binding.frameLayout, ad)
        // 8 is View.GONE and 0 is View.VISIBLE, so the placeholder gives way to the filled ad
        // frame.
        a.binding.adPlaceholder.visibility = 8
        a.binding.frameLayout.visibility = 0
    }
}
