/*
 * Clears the shared AdManager.interstitialAd before finishing the activity, so the dismissed ad is
 * not left for the next screen.
 */
package app.callbacks

import app.ads2.AdManager
import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity

/** Runs after the shared interstitial shown on back is dismissed: the ad is dropped and the screen closes. */
class AdManagerCallback(private val activity: SatelliteViewActivity) : () -> Unit {
    override fun invoke() {
        AdManager.interstitialAd = null
        activity.finish()
    }
}
