package app.listeners

import com.example.gpsmapsnavigation.CurrentLocationActivity
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Stores the handler. ClearLocationAction sets the same field back to null.
 */
class AssignLocationHandler(private val activity: CurrentLocationActivity) : (InterstitialAd) -> Unit {
    override fun invoke(adHandler: InterstitialAd) {
        activity.adHandler = adHandler
    }
}
