/*
 * Binds a list of CurrencyItem records to RecyclerView rows that show a flag, a code and a
 * localized name, and reports the tapped currency's code through onItemClick. onCreateViewHolder
 * inflates each row and caches its child views in CurrencyViewHolder. onBindViewHolder fills those
 * views and attaches a CurrencyClickListener that keeps the adapter and the row position. The
 * listener reads currencies again when the row is tapped, so the list must still match what was
 * bound.
 */
package app.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import model.CurrencyItem
import com.tornado.tech.gps.map.navigation.R

class CurrencyAdapter(
    val mContext: Context,
    var currencies: ArrayList<CurrencyItem>,
    val onItemClick: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // This logs the size on every call, and RecyclerView calls getItemCount often during
        // layout.
        Log.d("TAG_size", "getItemCount: ${currencies.size}")
        return currencies.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItemHolder = holder as CurrencyViewHolder
        val currency = currencies[position]

        // A null flagResId falls back to flag_unknown, and the !! throws if getDrawable returns
        // null for that resource.
        listItemHolder.flagView.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                currency.flagResId ?: R.drawable.flag_unknown
            )!!
        )
        listItemHolder.codeView.text = currencies[position].code
        // fullName goes to getString, so it holds a string resource id, not text.
        listItemHolder.nameView.text = mContext.getString(currencies[position].fullName)

        // Each bind makes a new listener that captures the current position. If currencies changes
        // without a rebind, a tap reports whichever item then sits at that index.
        listItemHolder.currencyView.setOnClickListener(CurrencyClickListener(this, position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.layout_currenties, parent, false)
        return CurrencyViewHolder(itemView)
    }

    /**
     * Looks up the child views once per inflated row, so binding does not repeat findViewById.
     */
    class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val flagView: ImageView = itemView.findViewById(R.id.currencyFlag)
        val codeView: TextView = itemView.findViewById(R.id.currencyCode)
        val nameView: TextView = itemView.findViewById(R.id.currencyName)
        val currencyView: LinearLayout = itemView.findViewById(R.id.currencyView)
    }
}
