/*
 * Starts turn-by-turn guidance between two coordinates passed as intent extras and checks the
 * route the navigation view received from a local directions server. Unlike the route-finder test,
 * the server is started and stopped around each test, and the base URL and key are set before the
 * activity is built. The test first advances the looper's virtual clock so that a delayed start
 * can fire. It then polls in real time until the navigation API holds a route.
 */
package com.example.gpsmapsnavigation.activities.side_byside_navigation_activity

import android.content.Intent
import android.os.Looper
import app.config.AppConfig
import app.network.ApiSettings
import com.mapbox.geojson.LineString
import com.sun.net.httpserver.HttpServer
import java.time.Duration
import localservers.RouteServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TurnByTurnExperienceActivityTest {
    private lateinit var server: HttpServer

    @Before fun startServer() {
        server = RouteServers.start()
        ApiSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
        AppConfig.mapboxApiKey = "pk.test"
    }

    @After fun stopServer() = server.stop(0)

    // From the Louvre to the Eiffel Tower: two seconds after the start the route is asked for and
    // guidance starts on it, from the origin to the destination.
    @Test
    fun guidanceStartsOnTheRouteFromOriginToDestination() {
        val activity = Robolectric.buildActivity(
            TurnByTurnExperienceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TurnByTurnExperienceActivity::class.java)
                .putExtra("originPointsLatitude", 48.860611).putExtra("originPointsLongitude", 2.337644)
                .putExtra("destinationPointsLatitude", 48.858093).putExtra("destinationPointsLongitude", 2.294694)
        ).setup().get()
        val api = activity.binding.navigationView.api
        // Runs tasks posted with up to 2 s of delay on the main looper's virtual clock; no real
        // time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val end = System.currentTimeMillis() + 10000
        // The request runs off the main thread, so real sleeps are needed between idles, for at
        // most 10 s in total.
        while (api.routes.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(api.isActiveGuidance)
        val route = api.routes.first()
        // The geometry is an encoded polyline with precision 6, so it must be decoded with 6
        // rather than 5.
        val line = LineString.fromPolyline(route.directionsRoute.geometry()!!, 6)
        assertEquals(2.337644, line.coordinates().first().longitude(), 1e-6)
        assertEquals(48.858093, line.coordinates().last().latitude(), 1e-6)
        // The route must use the driving-traffic profile. For the distance check that follows: at
        // 48.86° latitude the two points are about 3,140 m apart east-west and 280 m north-south,
        // roughly 3,150 m in all, which falls inside 3,200 ± 100.
        assertEquals("driving-traffic", route.routeOptions.profile())
        // The Louvre to the Eiffel Tower is about 3.2 km on the sphere.
        assertEquals(3200.0, route.directionsRoute.distance()!!, 100.0)
    }
}
