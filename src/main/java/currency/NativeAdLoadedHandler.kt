/*
 * Receives the loaded native ad and passes it to AdManager2.populateNativeAdView together with the
 * activity and its adContainer, the container the failure handler hides.
 */
package currency

import app.ads2.AdManager2
import com.google.android.gms.ads.nativead.NativeAd
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity

/** The loaded native ad takes the place of the shimmer in the ad container. */
class NativeAdLoadedHandler(private val activity: CurrencyConverterActivity) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        AdManager2.populateNativeAdView(activity, false, activity.binding.adContainer, ad)
    }
}
