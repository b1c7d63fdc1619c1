/*
 * Invoked after the shared interstitial; because AdManager.interstitialAd is shared, nulling it
 * leaves every screen without a shared ad until one is loaded again.
 */
package currency

import app.ads2.AdManager
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity

/** After the shared interstitial: it is released and the screen finishes. */
class AdManagerListener(private val activity: CurrencyConverterActivity) : () -> Unit {
    override fun invoke() {
        AdManager.interstitialAd = null
        activity.finish()
    }
}
