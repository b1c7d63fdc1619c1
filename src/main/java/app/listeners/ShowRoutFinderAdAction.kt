package app.listeners

import android.view.View
import app.ads2.AdManager2
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.google.android.gms.ads.nativead.NativeAd

class ShowRoutFinderAdAction(private val activity: RoutFinderActivity) : Function1<NativeAd, Unit> {
    override fun invoke(ad: NativeAd) {

        val target = activity

        val binding = target.binding.frameLayout

        AdManager2.populateNativeAdView(
            target, false, binding, ad
        )

        // The loading view is hidden and the frame shown only after the ad view is populated, so
        // the frame appears already filled.
        target.binding.adLoadingView.visibility = View.GONE

        target.binding.frameLayout.visibility = View.VISIBLE
    }
}
