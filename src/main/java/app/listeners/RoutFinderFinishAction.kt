/*
 * When invoked as a function, clears AdManager's shared interstitial and then finishes the route
 * finder screen.
 */
package app.listeners

import app.ads2.AdManager
import com.example.gpsmapsnavigation.RoutFinderActivity

class RoutFinderFinishAction(
    private val activity: RoutFinderActivity
) : () -> Unit {
    override operator fun invoke() {
        AdManager.interstitialAd = null
        activity.finish()
    }
}
