/*
 * Run when DalvoVexActivity's native ad has loaded: the ad is filled into binding.frameLayout
 * through AdManager2, then the loading layout is hidden and the frame is shown.
 */
package dalvovex

import android.view.View
import app.ads2.AdManager2
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import com.google.android.gms.ads.nativead.NativeAd

class ShowNativeAdAction(val activity: DalvoVexActivity): (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        with(activity) {
            AdManager2.populateNativeAdView(
                this, false, binding.frameLayout, ad
            )
            // Swaps the loading placeholder for the ad only after the ad has been filled into
            // frameLayout.
            binding.adLoadingLayout.visibility = View.GONE
            binding.frameLayout.visibility = View.VISIBLE
        }
    }
}
