/*
 * Swaps the nearby screen from its loading state to the results; target must be a
 * NearByPlacesListActivity, whatever kind is.
 */
package androidx.lifecycle

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsmapsnavigation.NearByPlacesListActivity

/**
 * Posted to the main thread once the nearby results are in (kind 2): the loading view goes and
 * the results list shows the activity's placesAdapter.
 */
class ShowPlacesListRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        val activity = target as NearByPlacesListActivity
        activity.binding.loadingLayout.visibility = View.GONE
        // A new LinearLayoutManager is made on every run, giving a vertical list.
        activity.binding.placesList.layoutManager = LinearLayoutManager(activity)
        activity.binding.placesList.adapter = activity.placesAdapter
    }
}
