/*
 * Turns a tapped suggestion into the route's origin. It hides the keyboard, then copies the
 * suggestion's city, address and coordinates into the activity. It writes that text into the
 * origin field, then marks the point on the map and flies to it. Afterwards the suggestions list
 * is emptied and the adapter is told to redraw.
 */
package app.listeners

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.mapbox.geojson.Point
import kotlin.jvm.internal.Lambda

/**
 * Handles a tap on a suggestion row; the argument is the row index into the activity's suggestions
 * list.
 */
class OriginSelectedAction(private val activity: RoutFinderActivity) :
    Lambda<Unit>(1),
    Function1<Any, Unit> {

    override fun invoke(value: Any) {
        // The tap arrives untyped: any Number works, so a Long 3 becomes index 3, while a
        // non-number throws ClassCastException.
        val position = (value as Number).toInt()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val focusedView = activity.currentFocus
        // An unattached View has a null window token, so with nothing focused the keyboard may
        // stay up.
        val token = (focusedView ?: View(activity)).windowToken
        imm.hideSoftInputFromWindow(token, 0)

        // Read once, so the same list is indexed here and cleared below.
        val list = activity.suggestions
        if (list.size > 0) {
            activity.originSearchEnabled = false
            // cityName becomes the origin query and addressName the destination query, and the two
            // together form the origin field's text.
            activity.originQuery = list[position].cityName
            activity.destinationQuery = list[position].addressName
            activity.originLatitude = list[position].latitude
            activity.originLongitude = list[position].longitude
            Log.d(
                "TAG_123",
                "setDestinationRecyclerView: " + activity.originQuery + "  " + activity.destinationQuery
            )
            // fromLngLat takes longitude first; !! throws if the suggestion had no coordinates.
            activity.originPoint = Point.fromLngLat(
                activity.originLongitude!!,
                activity.originLatitude!!
            )
            // For example, city "Paris" and address "Rue de Rivoli" give "Paris, Rue de Rivoli"; a
            // null part reads "null".
            val addressText = activity.originQuery.toString() + ", " +
                    activity.destinationQuery.toString()
            activity.binding.originSearch.setText(addressText)
            val editText = activity.binding.originSearch
            editText.setSelection(editText.length())
            activity.binding.suggestionsList.visibility = View.GONE
            // The clear button is shown only when the destination field has text; otherwise its
            // visibility is left as it was.
            if (activity.binding.destinationSearch.text.length > 0) {
                activity.binding.clearButton.visibility = View.VISIBLE
            }
            activity.placeOriginMarker(activity.originPoint!!)
            activity.flyToPoint(activity.originPoint!!)
        }
        // Clearing the list stops a later tap from reusing a stale position.
        if (!list.isEmpty()) {
            list.clear()
            activity.adapter?.let {
                // runOnUiThread runs the refresh at once when already on the UI thread and posts
                // it otherwise; with no adapter set, nothing is redrawn.
                activity.runOnUiThread {
                    it.notifyDataSetChanged()
                }
            }
        }
    }
}
