/*
 * Opens each map screen the way a user would. It builds the menu, waits until the device's address
 * has been looked up, taps the screen's tile, and then builds the started activity from its
 * intent. Before every test the fine-location permission is granted, GPS is enabled with a last
 * known fix, and GeocoderAnswerShadow is given one address. Every screen therefore sees the same
 * point and the same address fields. The checks cover the camera, the style and the location
 * component of each map, the address fields and share link, and how back works with an
 * interstitial held in AdManager.
 */
package com.example.gpsmapsnavigation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.ads2.AdManager
import app.config.AppConfig
import app.helper.Common
import app.helper.GeocoderAnswerShadow
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity
import com.example.gpsmapsnavigation.activities.traffic_map_activity.TrafficMapActivity
import com.google.android.gms.location.LocationSettingsResolution
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.location
import com.tornado.tech.gps.map.navigation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration
import java.util.Locale

/** Each map screen opened with a location and an address that the host gives the device. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderAnswerShadow::class])
class MapScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Longitude comes first in fromLngLat, and every camera and link assertion compares against
     * this point.
     */
    private val here = Point.fromLngLat(2.2945, 48.8584)

    @Before
    fun deviceHasAFixAndAnAddress() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = here.latitude(); longitude = here.longitude(); time = System.currentTimeMillis()
        })
        // The shadow answers geocoding with this list, so the address fields on screen must match
        // these values.
        GeocoderAnswerShadow.answer = listOf(Address(Locale.FRANCE).apply {
            setAddressLine(0, "5 Avenue Anatole France, 75007 Paris, France")
            locality = "Paris"; adminArea = "Ile-de-France"; countryName = "France"; countryCode = "FR"; postalCode = "75007"
        })
    }

    /**
     * Opens the menu (which asks the device for its location), waits for the address, taps the tile.
     * With [sharedAd], an interstitial is loaded into AdManager first, as the route finder does.
     */
    private fun <T : Activity> open(sharedAd: Boolean = false, tile: (MenuActivity) -> View): T {
        // The postal code is cleared first, so the wait below ends only when this menu's own
        // lookup stores a new one, not a value left by an earlier test.
        Common.postalCode = ""
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // The loaded ad is stored in AdManager.interstitialAd through the first callback, and the
        // other two callbacks are left empty.
        if (sharedAd) AdManager.load(menu, "shared", { AdManager.interstitialAd = it }, {}, {})
        // The loop drains the main looper every 20 ms for up to five seconds. If no address
        // arrives, the tile is tapped anyway.
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        } while (Common.postalCode.isEmpty() && System.currentTimeMillis() < end)
        tile(menu).performClick()
        val intent = shadowOf(menu).nextStartedActivity
        // The class comes from the started intent, so the caller's type must match the screen the
        // tile opens, or the assignment at the call site throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /**
     * Advances the main looper by four seconds so that delayed camera work has finished before the
     * camera is read.
     */
    private fun fly() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

    private fun assertMapAt(map: MapView, style: String) {
        val camera = map.getMapboxMap().cameraState
        // The centre must match to 1e-9 and the zoom must be exactly 15, so the screen has to end
        // at the device's fix and not part way there.
        assertEquals(here.longitude(), camera.center.longitude(), 1e-9)
        assertEquals(here.latitude(), camera.center.latitude(), 1e-9)
        assertEquals(15.0, camera.zoom, 0.0)
        assertEquals(style, map.getMapboxMap().getStyle()!!.styleURI)
        assertTrue(map.location.enabled)
    }

    @Test
    fun currentLocationShowsTheMapTheAddressAndSharesALink() {
        val activity: CurrentLocationActivity = open { it.binding.currentLocation }
        fly()

        assertMapAt(activity.binding.mapView, "mapbox://styles/mapbox/streets-v11")
        // The text views are read in the same order as the expected values, so the view with id
        // phoneCode is expected to show the postal code 75007.
        assertEquals(
            listOf("5 Avenue Anatole France, 75007 Paris, France", "Paris", "Ile-de-France", "France", "FR", "75007"),
            listOf(R.id.currentAddress, R.id.cityName, R.id.stateName, R.id.countryName, R.id.countryCode, R.id.phoneCode)
                .map { activity.findViewById<TextView>(it).text.toString() })

        activity.binding.shareLocation.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // Sharing goes through a chooser, so the real send intent is unwrapped from EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link puts latitude before longitude, the reverse of the Point's order.
        assertEquals("https://www.google.com/maps/?q=48.8584,2.2945", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backShowsTheLoadedInterstitialThenLeaves() {
        // This flag makes the screen hold an ad handler, and it is switched off at the end so
        // later tests see the default.
        AppConfig.currentLocationInterShow = true
        val activity: CurrentLocationActivity = open { it.binding.currentLocation }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.adHandler != null)

        activity.binding.backBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Once the looper runs after back, the handler is cleared and the activity finishes.
        assertNull(activity.adHandler)
        assertTrue(activity.isFinishing)
        AppConfig.currentLocationInterShow = false
    }

    @Test
    fun satelliteViewFliesToTheDeviceAndItsButtonsWork() {
        val activity: SatelliteViewActivity = open(sharedAd = true) { it.binding.satelliteView }
        fly()

        val map = activity.binding.mapView as MapView
        assertMapAt(map, "mapbox://styles/mapbox/satellite-streets-v11")
        // The camera is moved to 0,0, so the next check passes only if the button brings it back
        // to the device.
        map.getMapboxMap().setCamera(com.mapbox.maps.CameraOptions.Builder().center(Point.fromLngLat(0.0, 0.0)).build())
        (activity.binding.logoView as View).performClick()
        fly()
        assertMapAt(map, "mapbox://styles/mapbox/satellite-streets-v11")

        assertBackShowsTheSharedAdThenLeaves(activity, activity.binding.imageView as View)
    }

    @Test
    fun trafficMapFliesToTheDeviceAndItsButtonsWork() {
        val activity: TrafficMapActivity = open(sharedAd = true) { it.binding.trafficView }
        fly()

        assertMapAt(activity.binding.mapView, "mapbox://styles/mapbox/traffic-day-v2")
        activity.binding.mapView.getMapboxMap().setCamera(com.mapbox.maps.CameraOptions.Builder().center(Point.fromLngLat(0.0, 0.0)).build())
        activity.binding.currentLocation.performClick()
        fly()
        assertMapAt(activity.binding.mapView, "mapbox://styles/mapbox/traffic-day-v2")

        assertBackShowsTheSharedAdThenLeaves(activity, activity.binding.backBtn)
    }

    /**
     * Back does not finish at once. Only after the looper runs is the shared ad cleared from
     * AdManager and the activity finished.
     */
    private fun assertBackShowsTheSharedAdThenLeaves(activity: Activity, back: View) {
        assertTrue(AdManager.interstitialAd != null)
        back.performClick()
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AdManager.interstitialAd)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withGpsOffTheMenuAsksForLocationSettingsAndLocatesOnceGpsIsOn() {
        val lm = app.getSystemService(LocationManager::class.java)
        // GPS is turned off and the latitude set to NaN, so the final check can tell a fresh fix
        // from a value left by another test.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        Common.latitude = Double.NaN
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The menu asks for a settings resolution under request code 100, and the same code is
        // replayed below.
        assertEquals(100, shadowOf(menu).lastIntentSenderRequest.requestCode)

        // The resolution activity is built from the intent the app started, and it opens the
        // location source settings.
        val dialog = Robolectric.buildActivity(LocationSettingsResolution::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val settings = shadowOf(dialog).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Although the settings screen returns RESULT_CANCELED, the resolution reports RESULT_OK
        // because GPS was switched on first.
        shadowOf(dialog).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
        // The latitude stays NaN until the menu itself receives the result.
        assertTrue(Common.latitude.isNaN())

        // onActivityResult is protected, so it is called by reflection with primitive int types
        // and a null data intent.
        ReflectionHelpers.callInstanceMethod<Unit>(menu, "onActivityResult", ClassParameter.from(Int::class.javaPrimitiveType, 100),
            ClassParameter.from(Int::class.javaPrimitiveType, Activity.RESULT_OK), ClassParameter.from(Intent::class.java, null))
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper runs, the stored latitude equals the fix exactly.
        assertEquals(here.latitude(), Common.latitude, 0.0)
    }
}
