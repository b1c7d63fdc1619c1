/*
 * Acts as a function that receives a loaded interstitial ad and stores it in AdManager's shared
 * field, replacing any ad held before.
 */
package app.listeners

import app.ads2.AdManager
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.google.android.gms.ads.interstitial.InterstitialAd

// Stores the loaded interstitial ad in AdManager
class InterstitialAdLoadedCallback(private val activity: RoutFinderActivity) : (InterstitialAd) -> Unit {
    override fun invoke(ad: InterstitialAd) {
        AdManager.interstitialAd = ad
    }
}
