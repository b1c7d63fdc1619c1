package speedometer

import com.example.gpsmapsnavigation.activities.speedometer_activity.SpeedometerActivity

/**
 * Like ClearAdLambda, but also stops the activity's ad controller.
 */
internal class ClearAdAndStopLambda(private val activity: SpeedometerActivity) : Function0<Unit> {
    override fun invoke() {
        activity.adHandler = null
        activity.adController().stop()
    }
}
