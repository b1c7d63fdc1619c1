/*
 * A function object that, when invoked, collapses the famous-places ad container so that it takes
 * no layout space.
 */
package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.FamousPlacesActivity

class FamousPlacesHideAction(
    private val activity: FamousPlacesActivity
) : () -> Unit {
    override operator fun invoke() {
        // Hides the ad slot only.
        activity.binding.adContainer.visibility = View.GONE
    }
}
