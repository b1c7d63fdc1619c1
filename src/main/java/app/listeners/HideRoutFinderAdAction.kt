/*
 * A Function0 callback for the route finder: invoking it changes only overlayView's visibility and
 * leaves the screen's other views as they are.
 */
package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.RoutFinderActivity

// Hides the overlay view of the route finder screen
class HideRoutFinderAdAction(private val activity: RoutFinderActivity) : Function0<Unit> {
    override fun invoke() {
        // GONE also frees the overlay's layout space, unlike INVISIBLE.
        activity.binding.overlayView.visibility = View.GONE
    }
}
