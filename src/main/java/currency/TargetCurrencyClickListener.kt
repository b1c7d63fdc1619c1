/*
 * Receives the tapped code, for example "JPY", writes it into targetCurrencyTextView and hides
 * targetCurrencyRecyclerView, mirroring BaseCurrencyClickListener for the other field.
 */
package currency

import android.view.View
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity

/** A tapped target currency fills the target field and closes the target list. */
class TargetCurrencyClickListener(private val activity: CurrencyConverterActivity) : (String) -> Unit {
    override fun invoke(code: String) {
        activity.binding.targetCurrencyTextView.setText(code)
        activity.binding.targetCurrencyRecyclerView.visibility = View.GONE
    }
}
