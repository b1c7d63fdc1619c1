/*
 * Waits two seconds, then asks the route finder for suggestions for one search box, using whatever
 * text the box holds when the wait ends.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity
import kotlinx.coroutines.delay

suspend fun editTextSearch(searchType: Int, activity: RoutFinderActivity) {
    delay(2000)
    // Type 0 means the origin box; any other value means the destination box.
    if(searchType == 0) {
        RoutFinderActivity.fetchSuggestions(
            activity,
            "originSearch",
            activity.binding.originSearch.text.toString()
        )
    }
    else {
        RoutFinderActivity.fetchSuggestions(
            activity,
            "destinationSearch",
            activity.binding.destinationSearch.text.toString()
        )
    }
}
