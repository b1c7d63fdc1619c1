/*
 * Called with a loaded native ad, it renders the ad into the weather screen's frame layout through
 * AdManager2, then shows that frame in place of the placeholder.
 */
package app.weather2

import android.view.View
import app.ads2.AdManager2
import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity
import com.google.android.gms.ads.nativead.NativeAd

class AdCallback(@JvmField val activity: WeatherActivity) : Function1<NativeAd, Unit> {
    override fun invoke(ad: NativeAd) {
        val a = activity
        AdManager2.populateNativeAdView(a, false, a.binding.frameLayout, ad)
        // The placeholder gives way to the filled ad frame.
        a.binding.adPlaceholder.visibility = View.GONE
        a.binding.frameLayout.visibility = View.VISIBLE
    }
}
