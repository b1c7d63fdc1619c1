/*
 * Only afterTextChanged acts: it reopens the target list and passes the text to the same
 * filterCurrencies the base watcher calls.
 */
package currency

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity

/** Typing in the target field shows the target list filtered by the text. */
class TargetCurrencyWatcher(private val activity: CurrencyConverterActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        activity.binding.targetCurrencyRecyclerView.visibility = View.VISIBLE
        // Fires on each edit, programmatic setText included; empty text passes "", and a null
        // Editable reaches filterCurrencies as "null".
        activity.filterCurrencies(s.toString())
    }
}
