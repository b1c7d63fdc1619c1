package app.listeners

import com.example.gpsmapsnavigation.CurrentLocationActivity
import com.google.android.gms.ads.interstitial.InterstitialAd as a_2

/**
 * Stores the handler. ClearLocationAction sets the same field back to null.
 */
class AssignLocationHandler(private val activity: CurrentLocationActivity) : (a_2) -> Unit {
    override fun invoke(adHandler: a_2) {
        activity.adHandler = adHandler
    }
}
