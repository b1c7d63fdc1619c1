/*
 * Drives the route-finder screen under Robolectric against a local HTTP server. The companion
 * starts that server once for the whole class and points ApiSettings.baseUrl at its port. Each
 * test builds the activity with setup(), then triggers a search, a selection, a click or
 * requestRoute(). It then polls with waitFor until a view's visibility shows that the asynchronous
 * work has come back. The server and the static settings are shared by every test, so a test that
 * changes baseUrl must put it back, as the last test does in its finally block.
 */
package com.example.gpsmapsnavigation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.config.AppConfig
import app.listeners.OriginSelectedAction
import app.network.ApiSettings
import com.sun.net.httpserver.HttpServer
import localservers.RouteServers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoutFinderActivityTest {
    companion object {
        private lateinit var server: HttpServer

        /**
         * Runs before any activity is built, so the base URL and both keys are already set when
         * the screen first reads them; the port is whatever the server was bound to.
         */
        @BeforeClass @JvmStatic fun startServers() {
            server = RouteServers.start()
            ApiSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
            AppConfig.mapboxApiKey = "pk.test"
            AppConfig.geoapifyApiKey = "test"
        }

        /**
         * stop(0) closes the server without waiting for exchanges still in progress.
         */
        @AfterClass @JvmStatic fun stopServers() = server.stop(0)
    }

    // Started for a famous place (the Colosseum): the destination is prefilled.
    private fun launch() = Robolectric.buildActivity(
        RoutFinderActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), RoutFinderActivity::class.java)
            .putExtra("previousActivity", "FamousPlacesActivity")
            .putExtra("placesLatitude", 41.890210).putExtra("placesLongitude", 12.492231)
    ).setup().get()

    /**
     * Polls for at most 10 s of wall-clock time, running posted main-looper work and sleeping 20
     * ms between checks so background network threads can finish; on timeout it returns quietly
     * and the next assertion reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun searchedOriginAndPrefilledDestinationGiveARouteWithTimeAndDistance() {
        val activity = launch()
        // Searches the origin field by name; the test expects the local server to answer "Eiffel"
        // with exactly one suggestion, which single() enforces.
        RoutFinderActivity.fetchSuggestions(activity, "originSearch", "Eiffel")
        waitFor { activity.binding.suggestionsList.visibility == View.VISIBLE }
        assertEquals("Eiffel Tower", activity.suggestions.single().cityName)

        // Picks suggestion 0 as the origin; its longitude must reach originPoint unchanged.
        OriginSelectedAction(activity).invoke(0)
        assertEquals(2.294694, activity.originPoint!!.longitude(), 1e-9)
        // The walk icon asks for a route with the walking profile, which is recorded as "w" in
        // profileName.
        activity.binding.walkIcon.performClick()
        waitFor { activity.binding.routeInfoLayout.visibility == View.VISIBLE }

        // Paris to Rome is about 1109 km on the sphere; walking at 1.4 m/s takes over 9 days.
        assertEquals("(1109km)", activity.binding.distanceText.text.toString())
        // 1,109,000 m at 1.4 m/s is about 792,000 s, or about 9.17 days, so the time text starts
        // with nine whole days.
        assertTrue(activity.binding.timeText.text.startsWith("9d:"))
        assertEquals("w", activity.profileName)
    }

    @Test
    fun mapTypeSheetSwitchesTheStyleAndKeepsTheRoute() {
        val activity = launch()
        // Sets the origin directly instead of searching; launch() has already supplied the
        // destination.
        activity.originPoint = com.mapbox.geojson.Point.fromLngLat(2.294694, 48.858093)
        activity.requestRoute()
        waitFor { activity.binding.routeInfoLayout.visibility == View.VISIBLE }
        activity.binding.mapTypeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet exists only after the map-type button has been clicked and the looper has
        // idled.
        activity.mapTypeSheet!!.binding.satellite.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.currentMapType)
        val style = activity.binding.mapView.getMapboxMap().getStyle()!!
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", style.styleURI)
        // Switching style must not drop the route, so its layer has to be present on the new style
        // too.
        assertTrue(style.styleLayerExists("route-layer-id"))
    }

    // From the menu: a searched origin, then its clear button, before any destination is chosen.
    @Test
    fun clearingAChosenOriginRemovesItsMarker() {
        // Without coordinates from the famous-places screen no destination is set, so only the
        // origin marker is counted.
        val activity = Robolectric.buildActivity(RoutFinderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RoutFinderActivity::class.java)
                .putExtra("previousActivity", "MenuActivity")).setup().get()
        RoutFinderActivity.fetchSuggestions(activity, "originSearch", "Louvre")
        waitFor { activity.binding.suggestionsList.visibility == View.VISIBLE }
        OriginSelectedAction(activity).invoke(0)
        assertEquals(1, activity.originAnnotationManager!!.annotations.size)

        activity.binding.clearOriginButton.performClick()
        assertTrue(activity.originAnnotationManager!!.annotations.isEmpty())
        assertEquals("", activity.binding.originSearch.text.toString())
    }

    @Test
    fun navigateHandsTheDestinationToAMapsApp() {
        val activity = launch()
        activity.binding.navigateButton.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // Kotlin's Double-to-string keeps no trailing zeros, so 41.890210 appears as 41.89021 in
        // the URI; nextStartedActivity pops the intent instead of launching it.
        assertEquals(Uri.parse("google.navigation:q=41.89021,12.492231&mode=d"), intent.data)
        assertEquals("com.google.android.apps.maps", intent.`package`)
    }

    // With no directions server reachable the request fails: no route, and the progress bar goes.
    @Test
    fun anUnreachableDirectionsServerLeavesNoRoute() {
        val activity = launch()
        activity.originPoint = com.mapbox.geojson.Point.fromLngLat(2.294694, 48.858093)
        // Port 1 on the loopback address, where the test expects nothing to be listening; it is
        // set after launch, so the request must read the URL at the moment it is made.
        ApiSettings.baseUrl = "http://127.0.0.1:1/"
        try {
            activity.requestRoute()
            waitFor { activity.binding.progressBar.visibility == View.GONE }
        } finally {
            // Restored even if waiting throws, because the server and baseUrl are shared by every
            // test in the class.
            ApiSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
        }
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        // A failed request must leave route null.
        assertEquals(null, activity.route)
    }
}
