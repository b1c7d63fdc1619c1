/*
 * Function object that posts a MainThreadTask with code 0 for the route finder to its UI thread;
 * the import renames that task to RouteUiTask.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity
import app.listeners.MainThreadTask as RouteUiTask

class RouteUiPoster(private val activity: RoutFinderActivity) : (() -> Unit) {
    override fun invoke() {
        activity.runOnUiThread(RouteUiTask(activity, 0))
    }
}
