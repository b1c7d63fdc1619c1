/*
 * When invoked, sets AdManager's shared interstitial ad to null and does nothing else.
 */
package app.listeners

import app.ads2.AdManager
import com.example.gpsmapsnavigation.RoutFinderActivity

class ClearRouteFinderCallback(val activity: RoutFinderActivity) : () -> Unit {
    override fun invoke() {
        AdManager.interstitialAd = null
    }
}
