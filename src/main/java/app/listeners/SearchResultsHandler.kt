/*
 * Takes a list of place results, builds a new places adapter over it for the nearby-places list,
 * then posts a runnable to show the list on the UI thread. Tapping a result opens the route finder
 * and passes it the place's main latitude and longitude, plus the name of the screen the user came
 * from.
 */
package app.listeners

import app.adapters.PlacesAdapter
import com.example.gpsmapsnavigation.NearByPlacesListActivity
import com.example.gpsmapsnavigation.RoutFinderActivity
import android.content.Intent

class SearchResultsHandler(private val activity: NearByPlacesListActivity) :
    (ArrayList<*>) -> Unit {
    override fun invoke(resultArrayList: ArrayList<*>) {
        val context = activity.applicationContext
        // Any earlier adapter is replaced. The list is passed on as given, so its elements must be
        // the type the adapter expects.
        activity.placesAdapter = PlacesAdapter(
            context,
            resultArrayList,
            activity.placeName
        ) { result ->
            activity.startActivity(
                Intent(activity.applicationContext, RoutFinderActivity::class.java)
                    .putExtra("placesLatitude", result.geocodes.main.latitude)
                    .putExtra("placesLongitude", result.geocodes.main.longitude)
                    .putExtra("previousActivity", "NearByPlacesListActivity")
            )
        }
        // The new adapter is set before this runnable is posted, so the runnable sees it.
        activity.runOnUiThread(androidx.lifecycle.ShowPlacesListRunnable(2, activity))
    }
}
