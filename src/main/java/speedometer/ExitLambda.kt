/*
 * Clears the shared AdManager interstitial reference, then finishes the activity.
 */
package speedometer

import app.ads2.AdManager
import com.example.gpsmapsnavigation.activities.speedometer_activity.SpeedometerActivity

internal class ExitLambda(private val activity: SpeedometerActivity) : Function0<Unit> {
    override fun invoke() {
        // Cleared before finish, so the shared reference is gone once the activity closes.
        AdManager.interstitialAd = null
        activity.finish()
    }
}
