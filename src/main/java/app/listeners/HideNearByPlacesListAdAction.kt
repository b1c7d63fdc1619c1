/*
 * Passed where a () -> Unit is expected: invoking it sets the list screen's adContainer to GONE.
 */
package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.NearByPlacesListActivity

class HideNearByPlacesListAdAction(val activity: NearByPlacesListActivity) : () -> Unit {
    /**
     * Hides the ad slot only.
     */
    override fun invoke() {
        activity.binding.adContainer.visibility = View.GONE
    }
}
