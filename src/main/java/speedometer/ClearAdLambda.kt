/*
 * Drops the activity's held interstitial by setting its adHandler field to null.
 */
package speedometer

import com.example.gpsmapsnavigation.activities.speedometer_activity.SpeedometerActivity

internal class ClearAdLambda(private val activity: SpeedometerActivity) : Function0<Unit> {
    override fun invoke() {
        activity.adHandler = null
    }
}
