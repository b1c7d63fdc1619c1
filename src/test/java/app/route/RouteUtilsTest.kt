/*
 * Checks route helpers in RouteUtils and AppUtils. These cover fetching a route once a
 * NavigationStore knows both the current location and the destination, turning a native
 * RouteInterface into a route with parsed request options, the turn-by-turn check, and small
 * numeric and lookup helpers. A reducer added to the store records the FetchRoute action's
 * coordinates and answers with an empty Success.
 */
package app.route

import android.location.Location
import app.util.AppUtils
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptionsUrl
import com.mapbox.geojson.Point
import com.mapbox.navigator.RouteInterface
import com.mapbox.navigation.core.MapboxNavigation
import java.net.URL
import kotlinx.coroutines.runBlocking
import navigation.NavigationState
import navigation.NavigationStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import routing.RouteAction
import routing.RouteOptionsProvider
import routing.RouteRequestState
import tracking.RouteTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouteUtilsTest {
    @Test
    fun routeIsFetchedFromCurrentLocationOnlyWhenBothEndsKnown() = runBlocking {
        // Location takes latitude 2 and longitude 1, while Point.fromLngLat takes longitude first,
        // so the expected origin is fromLngLat(1.0, 2.0).
        val location = Location("gps").apply { latitude = 2.0; longitude = 1.0 }
        val store = NavigationStore(NavigationState(locationUpdate = NavigationState.LocationUpdate(location),
            destination = NavigationState.Destination(Point.fromLngLat(3.0, 4.0))))
        var requested: List<Point>? = null
        // The reducer gets the dispatched action, records its coordinates and returns a Success
        // state, so the fetch completes without any network call.
        store.reducers.add { state, action ->
            requested = (action as RouteAction.FetchRoute).routeOptions.coordinates()
            state.copy(routeState = RouteRequestState.Success(emptyList()))
        }
        assertTrue(RouteUtils.fetchRouteIfReady(store, RouteOptionsProvider(), MapboxNavigation("t")))
        // The request runs from the current location to the destination, in that order.
        assertEquals(listOf(Point.fromLngLat(1.0, 2.0), Point.fromLngLat(3.0, 4.0)), requested)
        // An empty store knows neither end, so no fetch is made and false comes back.
        assertFalse(RouteUtils.fetchRouteIfReady(NavigationStore(), RouteOptionsProvider(), MapboxNavigation("t")))
    }

    @Test
    fun nativeRouteParsesWithItsRequestOptionsAndIsTracked() {
        val native = object : RouteInterface {
            override fun getResponseJson() = """{"code":"Ok","routes":[{"distance":10.0,"duration":5.0},{"distance":20.0,"duration":9.0}]}"""
            override fun getRequestUri() = "http://localhost/directions/v5/mapbox/walking/1.0,2.0;3.0,4.0?access_token=t&steps=true"
            // Index 1 selects the second route in the response, so the parsed route has distance
            // 20, not 10.
            override fun getRouteIndex() = 1
        }
        // The profile and coordinates are also read from the request URI: the path segment gives
        // walking, and the semicolon list gives the points, the second being 3.0,4.0.
        val route = AppUtils.parseRoute(native)
        assertEquals(20.0, route.directionsRoute.distance(), 0.0)
        assertEquals("walking", route.routeOptions.profile())
        assertEquals(Point.fromLngLat(3.0, 4.0), route.routeOptions.coordinates()[1])
        // Parsing registers the route with RouteTracker, which then holds exactly that one route.
        assertEquals(listOf(route), RouteTracker.tracked())
    }

    // Options as the app's directions requests give them: coordinates, profile, geometries, overview, steps.
    @Test
    fun aRouteWithRequestOptionsPassesTheTurnByTurnCheck() {
        val options = RouteOptionsUrl.fromUrl(URL("http://127.0.0.1/directions/v5/mapbox/driving/" +
            "2.294694,48.858093;12.492231,41.89021?access_token=t&geometries=polyline6&overview=full&steps=true"))
        // The check passes by not throwing, with steps, a full overview and polyline6 geometries
        // all taken from the URL.
        app.utils.RouteUtils.validateRouteForTurnByTurn(
            DirectionsRoute.builder().distance(1.0).duration(1.0).routeOptions(options).build())
    }

    @Test
    fun helperRules() {
        // Blending black and white at 0.5 gives 0xFFBCBCBC, not the linear midpoint of the two
        // channels.
        assertEquals(0xFFBCBCBC.toInt(), AppUtils.blendColors(0.5f, 0xFF000000.toInt(), 0xFFFFFFFF.toInt()))
        // A null key matches the null entry in the keys array and returns the value at the same
        // index, "2".
        assertEquals("2", AppUtils.lookupByKey(null, arrayOf("a", null), arrayOf("1", "2")))
        // The key's index has no value in the shorter values array, so null is returned instead of
        // an exception.
        assertNull(AppUtils.lookupByKey("z", arrayOf("a", "z"), arrayOf("1")))
        // 3.0e9 is above Int.MAX_VALUE, so the rounding saturates.
        assertEquals(Int.MAX_VALUE, RouteUtils.roundDoubleToInt(3.0e9))
        // NaN has no integer rounding and is rejected.
        assertThrows(IllegalArgumentException::class.java) { RouteUtils.roundFloatToInt(Float.NaN) }
        // A capacity of 12 grows to 17.
        assertEquals(17, RouteUtils.growCapacity(12))
        // A route with no legs counts zero steps.
        assertEquals(0, RouteUtils.countRouteSteps(DirectionsRoute.builder().distance(1.0).duration(1.0).build()))
        // An exception that is not a cancellation is rethrown.
        assertThrows(IllegalStateException::class.java) { RouteUtils.ignoreCancellation(IllegalStateException()) {} }
    }
}
