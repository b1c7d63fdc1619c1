/*
 * A (NativeAd) -> Unit callback for the famous places screen. AdManager2 builds the ad into
 * frameLayout with false as its flag, and then the loading shimmer leaves the layout and the
 * filled frame becomes visible.
 */
package app.listeners

import android.view.View
import app.ads2.AdManager2
import com.example.gpsmapsnavigation.FamousPlacesActivity
import com.google.android.gms.ads.nativead.NativeAd

class ShowFamousPlacesAdAction(
    private val activity: FamousPlacesActivity
) : (NativeAd) -> Unit {

    /**
     * Runs when a native ad arrives. The container is shown only after it is filled, so an empty
     * frame never appears.
     */
    override fun invoke(nativeAd: NativeAd) {
        // Populate the ad view
        AdManager2.populateNativeAdView(
            activity,
            false,
            activity.binding.frameLayout,
            nativeAd
        )
        // Hide shimmer & show ad container
        activity.binding.loadingShimmer.visibility = View.GONE
        activity.binding.frameLayout.visibility = View.VISIBLE
    }
}
