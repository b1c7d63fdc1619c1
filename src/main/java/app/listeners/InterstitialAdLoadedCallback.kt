package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity
import app.ads.AdHandler

// Stores the loaded interstitial ad on the activity
class InterstitialAdLoadedCallback(private val activity: RoutFinderActivity) : (AdHandler) -> Unit {
    override fun invoke(ad: AdHandler) {
        // Replaces any ad stored earlier.
        activity.adManager = ad
    }
}
