/*
 * The ad is cleared before back is replayed through the dispatcher, so back handling that runs
 * then sees no interstitial held.
 */
package app.callbacks

import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity

/** The satellite view's own interstitial was dismissed: it is used up, and back goes on. */
class AdDismissedCallback(private val activity: SatelliteViewActivity) : () -> Unit {
    override fun invoke() {
        activity.interstitialAd = null
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
