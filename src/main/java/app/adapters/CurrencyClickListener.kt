/*
 * Forwards a row tap to the adapter's onItemClick with the code of the currency at the stored
 * position.
 */
package app.adapters

import android.view.View

class CurrencyClickListener(val adapter: CurrencyAdapter, val position: Int): View.OnClickListener{

    override fun onClick(view: View?) {
        adapter.onItemClick(adapter.currencies[position].code)
    }

}
