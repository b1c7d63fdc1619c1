/*
 * Only afterTextChanged acts: it reopens the base list and hands the whole text to the activity's
 * filterCurrencies, which the target watcher also calls.
 */
package currency

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity

/** Typing in the base field shows the base list filtered by the text. */
class BaseCurrencyWatcher(private val activity: CurrencyConverterActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        activity.binding.baseCurrencyRecyclerView.visibility = View.VISIBLE
        // Runs on every edit, programmatic setText included; empty text passes "", and a null
        // Editable becomes the string "null" through Kotlin's nullable toString.
        activity.filterCurrencies(s.toString())
    }
}
