/*
 * Checks FamousPlaceMapActivity against a local route server started once for the class. The
 * server's port is written into ApiSettings.baseUrl before any activity is built, so route
 * requests go to it. The first test puts the user's position in Common and the place's position in
 * the launch extras. It then presses Find Route and polls until the map style holds route data.
 * The second test launches without extras and expects no route source.
 */
package com.example.gpsmapsnavigation

import android.content.Intent
import android.os.Looper
import app.config.AppConfig
import app.helper.Common
import app.network.ApiSettings
import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.geojson.Feature
import com.sun.net.httpserver.HttpServer
import localservers.RouteServers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FamousPlaceMapActivityTest {
    companion object {
        private lateinit var server: HttpServer

        @BeforeClass @JvmStatic fun start() {
            server = RouteServers.start()
            ApiSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
            AppConfig.mapboxApiKey = "pk.test"
        }

        /**
         * The server stops with no delay, after every test in the class has run.
         */
        @AfterClass @JvmStatic fun stop() = server.stop(0)
    }

    private fun launch(intent: Intent) = Robolectric.buildActivity(FamousPlaceMapActivity::class.java, intent).setup().get()

    /**
     * Yields null while the style has not loaded or has no source under the activity's route id.
     */
    private fun routeSource(activity: FamousPlaceMapActivity) =
        activity.binding.mapView.getMapboxMap().getStyle()?.getSource(activity.routeSourceId) as GeoJsonSource?

    // Opened from a landmark's picture (Eiffel Tower) with the user at the Louvre: Find Route draws
    // the route from the user to the landmark.
    @Test
    fun findRouteDrawsTheRouteFromTheUserToThePlace() {
        Common.latitude = 48.860611
        Common.longitude = 2.337644
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), FamousPlaceMapActivity::class.java)
            .putExtra("placesLatitude", 48.858093).putExtra("placesLongitude", 2.294694))
        activity.binding.findRout.performClick()
        // The route arrives from the local server asynchronously, so the loop runs the main looper
        // and sleeps between checks. After ten seconds it gives up, and the !! below then fails
        // the test.
        val end = System.currentTimeMillis() + 10000
        while (routeSource(activity)?.data == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val line = Feature.fromJson(routeSource(activity)!!.data).geometry() as LineString
        // The first point carries the user's longitude and the last carries the place's latitude,
        // which shows the line runs from the user to the place.
        assertEquals(2.337644, line.coordinates().first().longitude(), 1e-6)
        assertEquals(48.858093, line.coordinates().last().latitude(), 1e-6)
    }

    // Without the place's coordinates no route source exists before Find Route is pressed.
    @Test
    fun missingExtrasPlaceNoMarker() {
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), FamousPlaceMapActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(routeSource(activity))
    }
}
