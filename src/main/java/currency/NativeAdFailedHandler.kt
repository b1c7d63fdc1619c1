/*
 * Run when the native ad fails to load: the whole ad container is hidden, so no empty ad slot
 * stays on screen.
 */
package currency

import android.view.View
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity

class NativeAdFailedHandler(private val activity: CurrencyConverterActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.adContainer.visibility = View.GONE
    }
}
