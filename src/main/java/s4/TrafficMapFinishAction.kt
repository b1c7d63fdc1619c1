/*
 * It takes no arguments and returns Unit, so it fits any callback typed () -> Unit.
 */
package s4

import app.ads2.AdManager
import com.example.gpsmapsnavigation.activities.traffic_map_activity.TrafficMapActivity

/**
 * Runs after the shared interstitial shown on back is dismissed: the used ad is dropped and the
 * traffic map closes.
 */
class TrafficMapFinishAction(private val activity: TrafficMapActivity) : () -> Unit {
    override fun invoke() {
        // The slot is cleared first because an interstitial that has been shown cannot be shown
        // again.
        AdManager.interstitialAd = null
        activity.finish()
    }
}
