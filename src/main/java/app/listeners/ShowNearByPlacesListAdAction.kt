/*
 * An untyped one-argument callback for the nearby places list screen. It has AdManager2 render the
 * incoming native ad into frameLayout with false as its flag, then takes shimmerLayout out of the
 * layout in favour of the filled frame.
 */
package app.listeners

import android.view.View
import app.ads2.AdManager2
import com.google.android.gms.ads.nativead.NativeAd
import com.example.gpsmapsnavigation.NearByPlacesListActivity
import kotlin.jvm.internal.Lambda

class ShowNearByPlacesListAdAction(private val activity: NearByPlacesListActivity) :
    Lambda<Unit>(1),
    Function1<Any, Unit> {

    /**
     * The value must be a NativeAd; the shimmer placeholder is swapped for frameLayout only after
     * the native ad is populated.
     */
    override fun invoke(value: Any) {
        val adObject = value as NativeAd
        AdManager2.populateNativeAdView(
            activity,
            false,
            activity.binding.frameLayout,
            adObject
        )
        activity.binding.shimmerLayout.visibility = View.GONE
        activity.binding.frameLayout.visibility = View.VISIBLE
    }
}
