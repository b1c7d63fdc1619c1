/*
 * Function object that, when invoked, posts a DeferredAction with code 2 to the nearby-places list
 * activity's UI thread.
 */
package app.listeners

import app.marker.DeferredAction
import com.example.gpsmapsnavigation.NearByPlacesListActivity

class PostToUiThreadAction(private val activity: NearByPlacesListActivity) : (() -> Unit) {
    override fun invoke() {
        activity.runOnUiThread(DeferredAction(2, activity))
    }
}
