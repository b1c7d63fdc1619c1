/*
 * Run when the screen's interstitial fails to load: adHandler is cleared, so no failed ad is kept
 * for the back press.
 */
package currency

import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity

class FailedToLoadListener(private val activity: CurrencyConverterActivity) : () -> Unit {
    override fun invoke() {
        activity.adHandler = null
    }
}
