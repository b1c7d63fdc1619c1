/*
 * Runs LocationHelper against Robolectric's LocationManager, with fine location granted and GPS
 * enabled before each test, and with GeocoderAnswerShadow answering address lookups. Locations are
 * either preset as the last known one or pushed with simulateLocation. A cached location reaches
 * the callback and fills Common with the coordinates and address fields. With nothing cached,
 * exactly one fresh update is taken. With permission denied, the callback is never called.
 */
package app.helper

import android.Manifest
import android.app.Application
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.mapbox.geojson.Point
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [GeocoderAnswerShadow::class])
class LocationHelperTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val lm = app.getSystemService(LocationManager::class.java)

    @Before
    fun grant() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    }

    /**
     * Polls for up to five seconds, idling the main looper and sleeping 20 ms between checks; if
     * the deadline passes the loop just stops and the assertions report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun currentLocationFillsCommonWithThePointAndItsAddressUnderTheReadersNames() {
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.8584, 2.2945))
        // The shadow returns this one address for any coordinates, and each of its fields is
        // expected in the matching Common property.
        GeocoderAnswerShadow.answer = (listOf(Address(Locale.FRANCE).apply {
            setAddressLine(0, "5 Avenue Anatole France, 75007 Paris, France")
            locality = "Paris"; adminArea = "Ile-de-France"; countryName = "France"
            countryCode = "FR"; postalCode = "75007"
        }))
        var got: Point? = null

        LocationHelper(app).requestCurrentLocation { got = it }
        // The wait covers the postal code as well as the point, because the address fields can be
        // filled after the callback has received the point.
        idleUntil { got != null && Common.postalCode.isNotEmpty() }

        assertEquals(Point.fromLngLat(2.2945, 48.8584), got)
        assertEquals(48.8584, Common.latitude, 0.0)
        assertEquals(2.2945, Common.longitude, 0.0)
        assertEquals(
            listOf("5 Avenue Anatole France, 75007 Paris, France", "Paris", "Ile-de-France", "France", "FR", "75007"),
            listOf(Common.currentAddress, Common.cityName, Common.stateName, Common.countryName, Common.countryCode, Common.postalCode)
        )
    }

    @Test
    fun withoutACachedFixOneFreshUpdateIsTakenAndNoMore() {
        val points = mutableListOf<Point>()

        LocationHelper(app).requestCurrentLocation { points.add(it) }
        // Idling first lets any registration the helper posted run before locations are simulated.
        shadowOf(Looper.getMainLooper()).idle()
        // Two locations are simulated; only the first is expected in points and in Common, so the
        // second shows whether the helper kept listening after one update.
        shadowOf(lm).simulateLocation(fix(40.7484, -73.9857))
        shadowOf(lm).simulateLocation(fix(1.0, 1.0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Point.fromLngLat(-73.9857, 40.7484)), points)
        assertEquals(40.7484, Common.latitude, 0.0)
    }

    @Test
    fun withoutLocationPermissionNothingIsRequested() {
        // Permission is denied after the grant made in grant(), and a cached location is still
        // present, so the callback staying uncalled is due to the permission alone.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(10.0, 20.0))
        var called = false

        LocationHelper(app).requestCurrentLocation { called = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, called)
    }
}
