/*
 * Fills the satellite view's ad frame through AdManager2.populateNativeAdView, then hides the
 * shimmer placeholder and shows the frame.
 */
package app.callbacks

import android.view.View
import android.widget.FrameLayout
import app.ads2.AdManager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity

/** The satellite view's native ad has loaded: it is shown in the ad frame in place of the shimmer. */
class NativeAdLoadedHandler(private val activity: SatelliteViewActivity) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        val frame = activity.binding.frame as FrameLayout
        AdManager2.populateNativeAdView(activity, false, frame, ad)
        (activity.binding.shimmerLoader as ShimmerFrameLayout).visibility = View.GONE
        // The frame is made visible only after it is filled, so it does not appear empty.
        frame.visibility = View.VISIBLE
    }
}
