/*
 * Receives router outcomes for one activity. Fetched routes start active guidance in its
 * navigation view, while request and failure notices are ignored.
 */
package navigation

import com.example.gpsmapsnavigation.activities.side_byside_navigation_activity.TurnByTurnExperienceActivity
import com.mapbox.api.directions.v5.models.RouteOptions
import route.NavigationRoute
import router.RouterError
import router.RouterListener
import router.RouterOrigin

internal class RouterCallback(
    private val activity: TurnByTurnExperienceActivity
): RouterListener {
    override fun onRoutesFetched(routes: List<NavigationRoute>, routerOrigin: RouterOrigin) {
        // Passes all routes, alternatives included, in the order the router returned them.
        activity.binding.navigationView.api.startActiveGuidance(routes)
    }

    override fun onRouteRequested(routeOptions: RouteOptions, routerOrigin: RouterOrigin) { }

    override fun onRouteFailed(errors: List<RouterError>, routeOptions: RouteOptions) { }
}
