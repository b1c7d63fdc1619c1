/*
 * Tests the currency converter through its two searchable currency lists and its convert button,
 * against local servers started before each test at the app's base URL. choose() picks a currency
 * the way a user does: it taps the field, types, lets the filter run, forces a layout so the list
 * has view holders, and taps the first row. The first test waits for the asynchronous conversion
 * result. The second checks the toasts shown for a missing amount and for an out-of-range amount.
 */
package com.example.gpsmapsnavigation.activities.currency_converter_activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.tornado.tech.gps.map.navigation.R
import localserver.LocalServers
import network.ServerSettings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CurrencyConverterActivityTest {
    @Before
    fun startServers() {
        // Called before every test with ServerSettings.baseUrl, so that the conversion request
        // reaches a local server.
        LocalServers.ensureStarted(ServerSettings.baseUrl)
    }

    // Opened through the menu tile, as a user does.
    private fun openFromMenu(): CurrencyConverterActivity {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.binding.currencyConverter.performClick()
        // The converter is built from the intent the menu tile fired, along with any extras that
        // intent carries.
        return Robolectric.buildActivity(CurrencyConverterActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
    }

    // Taps the field, types the search and taps the first currency the list shows.
    private fun choose(field: EditText, list: RecyclerView, search: String) {
        field.performClick()
        field.setText(search)
        // Runs the posted filtering, so the adapter holds only the matches before layout.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not lay out views on its own; measuring and laying out at 600 × 600
        // makes the RecyclerView bind its first rows, and without this
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 600)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.currencyView).performClick()
    }

    @Test
    fun convertsAnAmountBetweenTwoSearchedCurrencies() {
        val activity = openFromMenu()
        val b = activity.binding
        // By code, then by name; each search filters its own list (unfiltered, both start with USD).
        choose(b.baseCurrentTextView, b.baseCurrencyRecyclerView, "pkr")
        choose(b.targetCurrencyTextView, b.targetCurrencyRecyclerView, "euro")

        assertEquals("PKR", b.baseCurrentTextView.text.toString())
        assertEquals("EUR", b.targetCurrencyTextView.text.toString())
        // Once a currency is picked, the target list is expected to be hidden.
        assertEquals(View.GONE, b.targetCurrencyRecyclerView.visibility)

        b.currencyAmount.setText("278")
        b.convert.performClick()
        // Conversion is asynchronous, so this polls for up to 10 s, running main-looper work every
        // 20 ms, until the result text is filled.
        val end = System.currentTimeMillis() + 10000
        while (b.result.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // "0.92" is what the app is expected to show for 278 PKR with the rates the local server
        // returns.
        assertEquals("0.92", b.result.text.toString())
    }

    @Test
    fun anEmptyOrOutOfRangeAmountIsRefusedWithItsMessage() {
        // Built without the menu's intent; the currency codes are written straight into the
        // fields.
        val activity = Robolectric.buildActivity(CurrencyConverterActivity::class.java).setup().get()
        activity.binding.baseCurrentTextView.setText("USD")
        activity.binding.targetCurrencyTextView.setText("EUR")
        activity.binding.convert.performClick()
        assertEquals(activity.getString(R.string.amountTextEmpty), ShadowToast.getTextOfLatestToast())

        activity.binding.currencyAmount.setText("3000000000")
        activity.binding.convert.performClick()
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        // Gives any background request time to post back, so an empty result shows that nothing
        // was converted.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", activity.binding.result.text.toString())
    }
}
