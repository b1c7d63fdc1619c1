/*
 * Reports a row tap by passing its bound position to the adapter's onLocationClick.
 */
package app.adapters

import android.view.View

class LocationClickListener(val adapter: LocationAdapter, val position: Int):View.OnClickListener{

    override fun onClick(view: View?) {
        adapter.onLocationClick(position)
    }
}
