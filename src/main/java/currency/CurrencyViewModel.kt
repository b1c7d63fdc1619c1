/*
 * Holds the fixed currency list for the pickers and converts amounts through fetchCurrency,
 * publishing each success on results. Because the ViewModel outlives configuration changes, the
 * list and the last result survive rotation; viewModelScope cancels pending fetches when the
 * ViewModel is cleared.
 */
package currency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helper.fetchCurrency
import com.tornado.tech.gps.map.navigation.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import model.CurrencyItem

/**
 * The currencies offered for conversion, and the converted amounts of the currency server.
 */
class CurrencyViewModel : ViewModel() {
    /**
     * Each item pairs a code, a label that begins with that code, and a string resource.
     */
    val currencies = listOf(
        CurrencyItem("USD", "USD US Dollar", R.string.currency_usd),
        CurrencyItem("EUR", "EUR Euro", R.string.currency_eur),
        CurrencyItem("GBP", "GBP British Pound", R.string.currency_gbp),
        CurrencyItem("JPY", "JPY Japanese Yen", R.string.currency_jpy),
        CurrencyItem("CNY", "CNY Chinese Yuan", R.string.currency_cny),
        CurrencyItem("INR", "INR Indian Rupee", R.string.currency_inr),
        CurrencyItem("PKR", "PKR Pakistani Rupee", R.string.currency_pkr),
        CurrencyItem("SAR", "SAR Saudi Riyal", R.string.currency_sar),
        CurrencyItem("AED", "AED UAE Dirham", R.string.currency_aed),
        CurrencyItem("TRY", "TRY Turkish Lira", R.string.currency_try),
        CurrencyItem("CAD", "CAD Canadian Dollar", R.string.currency_cad),
        CurrencyItem("AUD", "AUD Australian Dollar", R.string.currency_aud),
        CurrencyItem("CHF", "CHF Swiss Franc", R.string.currency_chf)
    )

    /** Each converted amount, the latest replayed to a new collector. */
    val results = MutableSharedFlow<Double>(replay = 1)

    /**
     * Each call launches its own fetch, with the amount widened to Long. Nothing cancels or orders
     * earlier calls, so results arrive in whatever order the fetches finish.
     */
    fun convert(amount: Int, base: String, target: String) {
        viewModelScope.launch {
            // tryEmit never suspends. The failure callback is empty, so a failed fetch emits
            // nothing and collectors keep the last value.
            fetchCurrency(base, target, amount.toLong(), { results.tryEmit(it) }, {})
        }
    }
}
