/*
 * Stores the loaded interstitial on the activity, replacing any earlier one; AdFailedCallback and
 * AdDismissedCallback clear it again.
 */
package app.callbacks

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity

/** The satellite view's interstitial has loaded: the screen keeps it for back. */
class AdLoadedCallback(private val activity: SatelliteViewActivity) : (InterstitialAd) -> Unit {
    override fun invoke(ad: InterstitialAd) {
        activity.interstitialAd = ad
    }
}
