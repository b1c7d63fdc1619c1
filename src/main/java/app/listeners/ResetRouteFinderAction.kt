/*
 * Sets AdManager's interstitial ad to null, then goes back from the route finder as a back press
 * would.
 */
package app.listeners

import app.ads2.AdManager
import com.example.gpsmapsnavigation.RoutFinderActivity

class ResetRouteFinderAction(val activity: RoutFinderActivity) : () -> Unit {
    override fun invoke() {
        AdManager.interstitialAd = null
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
