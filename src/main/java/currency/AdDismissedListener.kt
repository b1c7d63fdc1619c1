/*
 * Invoked when the screen's interstitial closes; adHandler is cleared first, so the activity holds
 * no ad reference while it finishes.
 */
package currency

import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity

/** The interstitial shown on back was closed: it is dropped and the screen finishes. */
class AdDismissedListener(private val activity: CurrencyConverterActivity) : () -> Unit {
    override fun invoke() {
        activity.adHandler = null
        activity.finish()
    }
}
