/*
 * Builds a route request from a fixed origin to the activity's current destination and sends it to
 * the router of the active navigation session. The request applies defaults, then context, and
 * asks for alternatives. Results go to a RouterCallback bound to the same activity.
 */
package navigation

import com.example.gpsmapsnavigation.activities.side_byside_navigation_activity.TurnByTurnExperienceActivity
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import navigationapp.NavigationHolder
import routeoptions.RouteOptionsDefaults

internal class RouteRequestTask(
    private val activity: TurnByTurnExperienceActivity,
    private val originLongitude: Double,
    private val originLatitude: Double
): Runnable {
    override fun run() {
        val routeOptions = RouteOptions.builder().apply {
            // Defaults go first so that context settings, and the coordinates set after, override
            // them.
            RouteOptionsDefaults.applyDefaults(this)
            RouteOptionsDefaults.applyContext(this, activity)
        }
            // Origin and destination coordinates
            .coordinates(listOfNotNull(
                Point.fromLngLat(originLongitude, originLatitude),
                Point.fromLngLat(activity.destinationLongitude, activity.destinationLatitude)))
            .alternatives(true)
            .build()

        // The !! throws if no session exists when the task runs.
        NavigationHolder.get().provider().session!!.router.requestRoutes(
            routeOptions,
            RouterCallback(activity),
        )
    }
}
