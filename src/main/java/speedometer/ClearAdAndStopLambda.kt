package speedometer

import com.example.gpsmapsnavigation.activities.speedometer_activity.SpeedometerActivity

/**
 * Like ClearAdLambda, then goes back once the interstitial closes.
 */
internal class ClearAdAndStopLambda(private val activity: SpeedometerActivity) : Function0<Unit> {
    override fun invoke() {
        activity.adHandler = null
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
