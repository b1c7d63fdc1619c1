/*
 * An ad-loaded callback for the nearby places screen, typed as Function1<Any, Unit> with Lambda(1)
 * giving it arity one, so callers hand the ad over untyped. It renders the ad into frameLayout,
 * then trades loadingView for that frame.
 */
package app.listeners

import android.view.View
import app.ads2.AdManager2
import com.google.android.gms.ads.nativead.NativeAd
import com.example.gpsmapsnavigation.NearByPlacesActivity
import kotlin.jvm.internal.Lambda

class ShowNearByPlacesAdAction(private val activity: NearByPlacesActivity) :
    Lambda<Unit>(1),
    Function1<Any, Unit> {

    /**
     * The value must be a NativeAd or the cast throws; the loading view hides only after the ad
     * fills frameLayout.
     */
    override fun invoke(value: Any) {
        val adObject = value as NativeAd
        AdManager2.populateNativeAdView(
            activity,
            false,
            activity.binding.frameLayout,
            adObject
        )
        activity.binding.loadingView.visibility = View.GONE
        activity.binding.frameLayout.visibility = View.VISIBLE
    }
}
