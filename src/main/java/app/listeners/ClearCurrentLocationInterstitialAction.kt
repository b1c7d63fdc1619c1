/*
 * A no-argument callback that sets the activity's adHandler to null; calling it again changes
 * nothing more.
 */
package app.listeners

import com.example.gpsmapsnavigation.CurrentLocationActivity

/**
 * Drops the interstitial stored by StoreCurrentLocationInterstitialAction.
 */
class ClearCurrentLocationInterstitialAction(private val activity: CurrentLocationActivity) : (() -> Unit) {
    override fun invoke() {
        activity.adHandler = null
    }
}
