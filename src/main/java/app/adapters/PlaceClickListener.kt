/*
 * Hands the Point of the place at the stored position to the adapter's onPlaceClick.
 */
package app.adapters

import android.view.View

class PlaceClickListener(val adapter: FamousPlacesAdapter, val position: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onPlaceClick(adapter.places[position].point)
    }

}
