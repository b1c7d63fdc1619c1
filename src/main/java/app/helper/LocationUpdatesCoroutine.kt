/*
 * Registers one-second, high-accuracy location updates whose SpeedLocationCallback sends SpeedInfo
 * values into this producer. It then suspends until the channel closes, after which
 * RemoveUpdatesAction unregisters the callback.
 */
package app.helper

import android.os.Looper
import com.google.android.gms.location.LocationRequest
import model.SpeedInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<SpeedInfo>.trackSpeed(helper: SpeedTracker) {
    val request = LocationRequest.create().apply {
        interval = 1000
        fastestInterval = 500
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    val callback = SpeedLocationCallback(helper, this)

    helper.client.requestLocationUpdates(request, callback, Looper.getMainLooper())

    awaitClose(RemoveUpdatesAction(helper, callback))
}
