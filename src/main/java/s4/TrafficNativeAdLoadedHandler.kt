/*
 * It receives the loaded NativeAd as its only argument, so it fits callbacks typed (NativeAd) ->
 * Unit.
 */
package s4

import android.view.View
import app.ads2.AdManager2
import com.example.gpsmapsnavigation.activities.traffic_map_activity.TrafficMapActivity
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The traffic map's native ad has loaded: it is shown in the ad frame in place of the shimmer.
 */
class TrafficNativeAdLoadedHandler(private val activity: TrafficMapActivity) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        // The ad is bound before the frame turns visible, so the frame appears already filled; the
        // false flag is passed on unchanged.
        AdManager2.populateNativeAdView(activity, false, activity.binding.frameLayout, ad)
        activity.binding.shimmerViewContainer.visibility = View.GONE
        activity.binding.frameLayout.visibility = View.VISIBLE
    }
}
