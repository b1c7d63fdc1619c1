/*
 * Opens the route finder when a famous place point is chosen, passing its latitude and longitude
 * as extras plus a previousActivity value naming this screen.
 */
package app.listeners

import android.content.Intent
import android.util.Log
import com.example.gpsmapsnavigation.FamousPlacesActivity
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.geojson.Point

class FamousPlaceSelectListener(private val activity: FamousPlacesActivity): (Point) -> Unit {

    override fun invoke(p1: Point) {

        Log.d("TAG_Famous_Point", "setRecyclerView: $p1")

        // The intent is built from the application context but started from the activity.
        activity.startActivity(Intent(activity.applicationContext,
            RoutFinderActivity::class.java).putExtra("placesLatitude", p1.latitude())
            .putExtra("placesLongitude", p1.longitude()).putExtra("previousActivity", "FamousPlacesActivity"))
    }
}
