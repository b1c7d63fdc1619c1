/*
 * A () -> Unit callback for the current location screen: invoking it sets adContainer to GONE and
 * changes no other view.
 */
package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.CurrentLocationActivity

/**
 * Hides the native ad's container.
 */
class HideCurrentLocationAdAction(private val activity: CurrentLocationActivity) : (() -> Unit) {
    override fun invoke() {
        activity.binding.adContainer.visibility = View.GONE
    }
}
