/*
 * Feeds three simulated GPS fixes to the speedometer screen and checks the current, average and
 * maximum speeds it shows in km/h. Fine-location permission is granted and the GPS provider
 * enabled before the activity is built, so its location request has a provider to register with.
 */
package com.example.gpsmapsnavigation.activities.speedometer_activity

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeedometerActivityTest {
    @Before
    fun freshViewModelFactory() {
        // The view-model factory keeps the first test's Application; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun showsCurrentAverageAndMaxSpeedFromLocationUpdates() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(SpeedometerActivity::class.java).setup().get()

        for ((i, metersPerSecond) in listOf(10f, 20f, 15f).withIndex()) {
            // Each fix is 0.001° further north than the last, with wall-clock and elapsed times
            // one second apart, so positions and timestamps advance together.
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 24.86 + i * 0.001; longitude = 67.0; speed = metersPerSecond; time = 1000L * (i + 1); elapsedRealtimeNanos = 1_000_000_000L * (i + 1)
            })
            // Idling 1 s of virtual time lets the activity handle each fix before the next one
            // arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        // 10, 20 and 15 m/s are 36, 72 and 54 km/h, so the last fix gives a current speed of 54.
        assertEquals("54", activity.binding.speed.text.toString())
        // The mean of 10, 20 and 15 m/s is 15 m/s, or 54 km/h; the maximum, 20 m/s, is 72 km/h.
        assertEquals("54 km/h", activity.binding.averageSpeed.text.toString())
        assertEquals("72 km/h", activity.binding.maxSpeed.text.toString())
    }
}
