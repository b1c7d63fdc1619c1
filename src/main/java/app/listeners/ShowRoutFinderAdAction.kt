/*
 * A native ad callback for the route finder. AdManager2 renders the ad into frameLayout with false
 * as the second argument, and the filled frame then replaces adLoadingView on screen.
 */
package app.listeners

import android.view.View
import app.ads2.AdManager2
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.google.android.gms.ads.nativead.NativeAd

class ShowRoutFinderAdAction(private val activity: RoutFinderActivity) : Function1<NativeAd, Unit> {
    override fun invoke(ad: NativeAd) {

        AdManager2.populateNativeAdView(
            activity, false, activity.binding.frameLayout, ad
        )

        // The loading view is hidden and the frame shown only after the ad view is populated, so
        // the frame appears already filled.
        activity.binding.adLoadingView.visibility = View.GONE

        activity.binding.frameLayout.visibility = View.VISIBLE
    }
}
