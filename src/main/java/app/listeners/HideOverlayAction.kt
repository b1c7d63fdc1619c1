package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.CurrentLocationActivity

/**
 * Hides the activity's whole root view, not just one child.
 */
class HideOverlayAction(private val activity: CurrentLocationActivity) : (() -> Unit) {
    override fun invoke() {
        activity.binding.root.visibility = View.GONE
    }
}
