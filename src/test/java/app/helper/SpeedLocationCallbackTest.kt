/*
 * Feeds four locations through a SpeedLocationCallback inside a callbackFlow and collects the four
 * readings it sends. Speeds go in as metres per second and come back in km/h at a factor of 3.6,
 * so 10 becomes 36 and 20 becomes 72. A speed of 0.5 and a location with no speed both read 0, and
 * neither counts toward the average or maximum. After 36, 0, 0 and 72 the average is therefore 54,
 * not 27, and after the second reading it is still 36.
 */
package app.helper

import android.location.Location
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

// A plain Application: these tests need none of the app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpeedLocationCallbackTest {
    /**
     * speed is set only when a value is given, so at(null) yields a Location that carries no
     * speed.
     */
    private fun at(metersPerSecond: Float?) = Location("gps").apply { metersPerSecond?.let { speed = it } }

    @Test
    fun speedsInKmhWithStandingStillLeftOutOfAverageAndMax() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val tracker = SpeedTracker(context, LocationServices.getFusedLocationProviderClient(context))
        val readings = callbackFlow {
            val callback = SpeedLocationCallback(tracker, this)
            // One update a second: each reading is sent before the next location arrives.
            for (speed in listOf(10f, 0.5f, null, 20f)) {
                callback.onLocationResult(LocationResult.create(listOf(at(speed))))
                yield()
            }
            // awaitClose keeps the producer open, and take(4) cancels the flow once four readings
            // are collected, which ends the block.
            awaitClose()
        }.take(4).toList()

        assertEquals(listOf(36f, 0f, 0f, 72f), readings.map { it.value })
        assertEquals("54 km/h", readings.last().average)
        assertEquals("72 km/h", readings.last().max)
        assertEquals("36 km/h", readings[1].average)
    }
}
