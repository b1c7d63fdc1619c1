/*
 * A (InterstitialAd) -> Unit callback: each call replaces whatever adHandler held, so only the
 * latest interstitial is kept.
 */
package app.listeners

import com.example.gpsmapsnavigation.CurrentLocationActivity
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Stores the loaded interstitial. ClearCurrentLocationInterstitialAction sets the same field back
 * to null.
 */
class StoreCurrentLocationInterstitialAction(private val activity: CurrentLocationActivity) : (InterstitialAd) -> Unit {
    override fun invoke(adHandler: InterstitialAd) {
        activity.adHandler = adHandler
    }
}
