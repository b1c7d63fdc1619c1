package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.FamousPlacesActivity

class FamousPlacesHideAction(
    private val activity: FamousPlacesActivity
) : () -> Unit {
    override operator fun invoke() {
        // Hides the whole root layout, not a single child view.
        activity.binding.root.visibility = View.GONE
    }
}
