/*
 * Converts each location in a batch to km/h and updates the SpeedTracker's current, maximum and
 * running-average speed. It then sends one SpeedInfo snapshot per location into the producer
 * channel.
 */
package app.helper

import android.util.Log
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import model.SpeedInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope

class SpeedLocationCallback(private val helper: SpeedTracker,
    private val scope: ProducerScope<SpeedInfo>
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        for (location in result.locations) {
            // Converts metres per second to km/h: 10 m/s × 3.6 = 36 km/h.
            val speedKmH = location.speed * 3.6

            // When no speed is reported, or the speed is 1 m/s (3.6 km/h) or less, the current
            // speed is shown as 0 and the maximum and average keep their previous values.
            if (location.hasSpeed() && location.speed > 1.0f) {
                Log.d("TAG_currentSpeed", "speed: $speedKmH")
                helper.speed=speedKmH.toFloat()
                if (helper.maxSpeed < speedKmH) helper.maxSpeed = speedKmH.toInt()

                // Add to recorded speeds
                helper.speeds.add(speedKmH.toInt())
                // The average covers every recorded moving speed, truncated: readings of 36 and 41
                // give 38.
                helper.averageSpeed = helper.speeds.average().toInt()
            } else {
                helper.speed = 0.0f // No movement, reset to 0
            }

            // send can suspend, so each snapshot is sent from its own coroutine.
            scope.launch {
                scope.send(SpeedInfo(helper.speed, helper.averageSpeed.toString() + " km/h", helper.maxSpeed.toString() + " km/h"))
            }
        }
    }
}
