/*
 * Opens NearByPlacesListActivity for a tapped row, passing the name of the place at the stored
 * position as the placeName extra. It starts the activity with the adapter's context.
 */
package app.adapters

import android.content.Intent
import android.view.View
import com.example.gpsmapsnavigation.NearByPlacesListActivity

class NearbyPlaceClickListener(val adapter: NearbyPlacesAdapter, val position: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.context.startActivity(
            Intent(adapter.context, NearByPlacesListActivity::class.java)
                .putExtra("placeName", adapter.places[position].name)
        )
    }
}
