package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.NearByPlacesListActivity

class HideProgressAction(val activity: NearByPlacesListActivity) : () -> Unit {
    /**
     * Hides the ad slot only.
     */
    override fun invoke() {
        activity.binding.adContainer.visibility = View.GONE
    }
}
