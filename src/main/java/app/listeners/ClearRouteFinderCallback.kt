package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity

/**
 * Only clears adManager; no navigation or other state changes.
 */
class ClearRouteFinderCallback(val activity: RoutFinderActivity) : () -> Unit {
    override fun invoke() {
        activity.adManager = null
    }
}
