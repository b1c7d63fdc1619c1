/*
 * Handles a tap on suggestion index p1 in the route finder. It hides the keyboard and requires an
 * origin text or hint, then copies the chosen suggestion into the destination fields, fills the
 * destination box, places a marker, flies to the point and shows the start route button. The list
 * is cleared at the end, but the early return for a missing origin leaves it intact.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.geojson.Point

class SearchResultSelectListener(private val activity: RoutFinderActivity): (Int) -> Unit {

    override fun invoke(p1: Int) {

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a new unattached View supplies the window token.
        val view = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        val list = activity.suggestions

        if (list.isNotEmpty()) {

            // The origin counts as missing only if both its text and its hint are empty.
            if (activity.binding.originSearch.text.isEmpty() && activity.binding.originSearch.hint.isEmpty()) {
                Toast.makeText(
                    activity.applicationContext,
                    "Please add the origin location to start " + "the rout",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            val inputManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

            // p1 must be a valid index into suggestions, or this list access throws.
            activity.originName = list[p1].cityName
            activity.destinationName = list[p1].addressName
            activity.destinationLatitude = list[p1].latitude
            activity.destinationLongitude = list[p1].longitude

            activity.binding.clearButton.visibility = View.VISIBLE

            // fromLngLat takes longitude first: latitude 40.7 with longitude -74.0 gives the point
            // (-74.0, 40.7).
            activity.destinationPoint = Point.fromLngLat(activity.destinationLongitude!!, activity.destinationLatitude!!)

            activity.destinationSearchEnabled = false

            activity.binding.destinationSearch.setText("${activity.originName}, ${activity.destinationName}")

            activity.binding.destinationSearch.setSelection(activity.binding.destinationSearch.length())
            activity.binding.suggestionsContainer.visibility = View.GONE
            activity.placeDestinationMarker(activity.destinationPoint!!)
            activity.flyToPoint(activity.destinationPoint!!)
            activity.binding.startRouteButton.visibility = View.VISIBLE
            activity.binding.startRouteButton.setOnClickListener(MultiActionClickListener2(0, activity))
        }
        if (list.isNotEmpty()) {
            list.clear()

            if (activity.suggestionAdapter != null) {
                activity.runOnUiThread(ClearSearchRunnable(activity, 1))
            }
        }
    }
}
