/*
 * Receives a loaded native ad for the current location screen and has AdManager2 fill frameLayout
 * with it. It then swaps the shimmer placeholder for the filled frame. It passes true as the
 * second argument, where the other screens shown pass false.
 */
package app.listeners

import android.view.View
import app.ads2.AdManager2
import com.example.gpsmapsnavigation.CurrentLocationActivity
import com.google.android.gms.ads.nativead.NativeAd

class ShowCurrentLocationAdAction(private val activity: CurrentLocationActivity) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        AdManager2.populateNativeAdView(
            activity,
            true,
            activity.binding.frameLayout,
            ad
        )
        // The frame is shown only after the ad view is populated, so it never appears empty.
        activity.binding.loadingShimmer.visibility = View.GONE
        activity.binding.frameLayout.visibility = View.VISIBLE
    }
}
