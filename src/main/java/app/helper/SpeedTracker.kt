/*
 * Holds the running speed figures that location callbacks update; maxSpeed and averageSpeed are
 * whole numbers while speed keeps a fraction.
 */
package app.helper

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import model.SpeedInfo

/**
 * Tracks the speed from the location updates of [client]: the last speed, the max and the average
 * of the recorded samples, which SpeedLocationCallback updates.
 */
class SpeedTracker(val context: Context, val client: FusedLocationProviderClient) {
    var speed = 0.0f
    var maxSpeed = 0
    val speeds: MutableList<Int> = ArrayList()
    var averageSpeed = 0

    /**
     * Each collection runs its own callbackFlow block, which calls trackSpeed on this tracker, so
     * all collectors share these figures.
     */
    fun build(): Flow<SpeedInfo> = callbackFlow { trackSpeed(this@SpeedTracker) }
}
