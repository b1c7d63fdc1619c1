package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity

/**
 * Clears adManager first, then performs back navigation as the final step.
 */
class ResetRouteFinderAction(val activity: RoutFinderActivity) : () -> Unit {
    override fun invoke() {
        activity.adManager = null
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
