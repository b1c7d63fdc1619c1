/*
 * Clears the satellite view's interstitialAd; the same reset serves load and show failures.
 */
package app.callbacks

import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity

/** The satellite view's interstitial failed to load or to show: the screen holds none. */
class AdFailedCallback(private val activity: SatelliteViewActivity) : () -> Unit {
    override fun invoke() {
        activity.interstitialAd = null
    }
}
