/*
 * The loaded ad replaces any earlier one held in adHandler; AdDismissedListener and
 * FailedToLoadListener are the ones that clear it again.
 */
package currency

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity

/** Keeps the loaded interstitial for the back press. */
class LoadedListener(private val activity: CurrencyConverterActivity) : (InterstitialAd) -> Unit {
    override fun invoke(ad: InterstitialAd) {
        activity.adHandler = ad
    }
}
