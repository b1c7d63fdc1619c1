/*
 * Receives the tapped code, for example "EUR", writes it into baseCurrentTextView and hides
 * baseCurrencyRecyclerView. It holds the activity and touches only its binding.
 */
package currency

import android.view.View
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity

/** A tapped base currency fills the base field and closes the base list. */
class BaseCurrencyClickListener(private val activity: CurrencyConverterActivity) : (String) -> Unit {
    override fun invoke(code: String) {
        activity.binding.baseCurrentTextView.setText(code)
        activity.binding.baseCurrencyRecyclerView.visibility = View.GONE
    }
}
