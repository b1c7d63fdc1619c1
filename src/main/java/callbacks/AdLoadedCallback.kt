/*
 * Renders the ad into the frame through AdManager2 first, then hides the shimmer and shows the
 * frame, so by the time this method shows the frame, the ad is already in it.
 */
package callbacks

import android.view.View
import app.ads2.AdManager2
import com.example.gpsmapsnavigation.activities.localization.LanguageActivity
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Puts the language screen's freshly loaded native ad in its frame in place of the shimmer.
 */
class AdLoadedCallback(private val activity: LanguageActivity) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        AdManager2.populateNativeAdView(activity, true, activity.binding.frameLayout, ad)
        activity.binding.shimmerViewContainer.visibility = View.GONE
        activity.binding.frameLayout.visibility = View.VISIBLE
    }
}
