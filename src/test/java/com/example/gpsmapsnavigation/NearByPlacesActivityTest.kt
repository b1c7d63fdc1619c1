/*
 * Runs the nearby-places screens against one HTTP server for the whole class. RouteServers.start
 * creates the server and NearbyPlacesServer.register adds the places handlers. Its port becomes
 * ApiSettings.baseUrl before any screen exists. Each test starts from a device fix requested
 * through LocationHelper, with both API keys set. It then launches one screen with the category in
 * the placeName extra and polls the main looper until the asynchronous result shows. The tests
 * cover the category grid, one category's list and its map with markers and a route, a refused
 * search and a missing key.
 */
package com.example.gpsmapsnavigation

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.adapters.NearbyPlacesAdapter
import app.adapters.PlacesAdapter
import app.config.AppConfig
import app.helper.Common
import app.helper.LocationHelper
import app.network.ApiSettings
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.sun.net.httpserver.HttpServer
import com.tornado.tech.gps.map.navigation.R
import localservers.NearbyPlacesServer
import localservers.RouteServers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// The categories grid, the list and the map of one category's places near the device, from the
// local places server; the screens share one server because the places client keeps its base URL.
@RunWith(RobolectricTestRunner::class)
class NearByPlacesActivityTest {
    companion object {
        private lateinit var server: HttpServer

        @BeforeClass @JvmStatic fun start() {
            server = RouteServers.start()
            NearbyPlacesServer.register(server)
            ApiSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
        }

        @AfterClass @JvmStatic fun stop() = server.stop(0)
    }

    private val app = RuntimeEnvironment.getApplication()

    // The device stands on Westminster Bridge; the menu asks for its location, as here.
    @Before
    fun deviceInLondon() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5007; longitude = -0.1246; time = System.currentTimeMillis()
        })
        // The fix is requested once with an empty callback. idleUntil with a condition that is
        // always true drains the looper exactly once and returns without sleeping.
        LocationHelper(app).requestCurrentLocation { }
        idleUntil { true }
        AppConfig.foursquareApiKey = "fsq-test"
        AppConfig.mapboxApiKey = "pk.test"
    }

    private fun idleUntil(done: () -> Boolean) {
        // Each round drains the looper, checks done, and sleeps 20 ms. After ten seconds it
        // returns without failing and leaves the assertions that follow to report the timeout.
        val end = System.currentTimeMillis() + 10000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * A null category leaves placeName out of the intent, which is how the grid screen is opened.
     */
    private fun <T : android.app.Activity> launch(type: Class<T>, category: String?) = Robolectric.buildActivity(
        type, Intent(app, type).apply { if (category != null) putExtra("placeName", category) }).setup().get()

    @Test
    fun gridShowsEachCategoryWithItsIconAndACellOpensItsList() {
        val activity = launch(NearByPlacesActivity::class.java, null)
        val adapter = activity.binding.list.adapter as NearbyPlacesAdapter
        val names = app.resources.getStringArray(R.array.placesName)
        // The grid's entries follow the placesName string array in order, and every entry has an
        // icon.
        assertEquals(names.toList(), adapter.places.map { it.name })
        assertTrue(adapter.places.all { it.icon != null })
        val hotel = adapter.places[names.indexOf("Hotel")].icon as BitmapDrawable
        // createdFromResId shows the hotel icon was decoded from the hotel drawable.
        assertEquals(R.drawable.hotel, shadowOf(hotel).createdFromResId)

        // Measuring and laying out the list binds its rows, so the first cell's holder exists to
        // be clicked.
        activity.binding.list.measure(0, 0); activity.binding.list.layout(0, 0, 1080, 2000)
        activity.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(NearByPlacesListActivity::class.java.name, list.component!!.className)
        // Cell 0 is the Airport category, which is passed on as placeName.
        assertEquals("Airport", list.getStringExtra("placeName"))
    }

    @Test
    fun listShowsTheCategorysPlacesNearestFirstAndARowOpensTheRouteFinder() {
        // The category is passed in lower case, and the title is expected to read Hotel.
        val activity = launch(NearByPlacesListActivity::class.java, "hotel")
        assertEquals("Hotel", activity.binding.activityName.text.toString())
        idleUntil { activity.binding.placesList.adapter != null }
        // The adapter is set only once results arrive, so waiting on it waits for the search. By
        // then the loading layout must be gone.
        val places = activity.placesAdapter!!
        assertEquals(View.GONE, activity.binding.loadingLayout.visibility)
        assertEquals(3, places.itemCount)
        val list = activity.binding.placesList
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // Row 0 is expected to be the nearest of the three hotels the server returns.
        val row = list.findViewHolderForAdapterPosition(0) as PlacesAdapter.PlaceViewHolder
        assertEquals("The Savoy", row.nameView.text.toString())
        assertEquals("Strand, London WC2R 0EZ, United Kingdom", row.addressView.text.toString())
        row.itemView.performClick()
        val route = shadowOf(activity).nextStartedActivity
        assertEquals(RoutFinderActivity::class.java.name, route.component!!.className)
        assertEquals(51.510181, route.getDoubleExtra("placesLatitude", 0.0), 1e-9)
        assertEquals(-0.120514, route.getDoubleExtra("placesLongitude", 0.0), 1e-9)
        // The row tap sends this screen's simple class name as previousActivity, along with the
        // place's coordinates.
        assertEquals("NearByPlacesListActivity", route.getStringExtra("previousActivity"))

        activity.binding.showMap.performClick()
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(NearByPlacesMapViewActivity::class.java.name, map.component!!.className)
        // The map button passes the category on exactly as it was given, in lower case.
        assertEquals("hotel", map.getStringExtra("placeName"))
        activity.binding.backBtn.performClick()
        assertTrue(activity.isFinishing)
    }

    // Without a location fix the server refuses the search: the loading view goes and an error shows.
    @Test
    fun aRefusedSearchHidesTheLoadingAndShowsTheError() {
        // NaN here replaces the latitude of the fix obtained in setup.
        Common.latitude = Double.NaN
        val activity = launch(NearByPlacesListActivity::class.java, "Hotel")
        // The wait is on the toast, since no adapter is set on this path.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.binding.loadingLayout.visibility)
        assertNull(activity.placesAdapter)
    }

    // Without a key the remote config is loaded from the app's local settings and no search runs.
    @Test
    fun withoutAKeyTheKeyIsLoadedFromTheRemoteConfigInstead() {
        AppConfig.foursquareApiKey = ""
        val activity = launch(NearByPlacesListActivity::class.java, "Hotel")
        // The wait ends once the remote config stores a non-empty key, and the adapter is still
        // null at that point.
        idleUntil { AppConfig.foursquareApiKey.isNotEmpty() }
        assertEquals("local-foursquare-key", AppConfig.foursquareApiKey)
        assertNull(activity.placesAdapter)
    }

    @Test
    fun mapMarksThePlacesAndAMarkerTapGivesTheRouteToIt() {
        val activity = launch(NearByPlacesMapViewActivity::class.java, "Hospital")
        val markers = activity.pointAnnotationManager!!
        // Three children are expected, one label view per marker. Other map children are dropped
        // below because only views holding a placeName text view count.
        idleUntil { activity.binding.mapView.childCount >= 3 }
        // The markers keep the server's order for this category.
        assertEquals(listOf(51.498611, 48.8825, 48.845833), markers.annotations.map { it.point.latitude() })
        val labels = (0 until activity.binding.mapView.childCount).map { activity.binding.mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<TextView>(R.id.placeName)?.text?.toString() }
        assertEquals(listOf("St Thomas' Hospital", "Hopital Lariboisiere", "Hopital Necker"), labels)

        // Tap St Thomas' marker.
        val map = activity.binding.mapView
        val target = Point.fromLngLat(-0.118056, 51.498611)
        // Centring on the target at zoom 15 makes pixelForCoordinate return a point inside the
        // view.
        map.getMapboxMap().setCamera(com.mapbox.maps.CameraOptions.Builder().center(target).zoom(15.0).build())
        val at = map.getMapboxMap().pixelForCoordinate(target)
        // Down and up share one timestamp, so the pair has zero duration and reads as a tap, not a
        // press or a drag.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            map.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at.x.toFloat(), at.y.toFloat(), 0))
        }
        val route = { map.getMapboxMap().getStyle()?.getSource(activity.routeSourceId) as GeoJsonSource? }
        idleUntil { route()?.data != null }
        val line = Feature.fromJson(route()!!.data).geometry() as LineString
        // The route starts at the device's longitude and ends at the hospital's latitude.
        assertEquals(-0.1246, line.coordinates().first().longitude(), 1e-6)
        assertEquals(51.498611, line.coordinates().last().latitude(), 1e-6)
    }
}
