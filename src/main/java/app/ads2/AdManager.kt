/*
 * Shared by every screen for the life of the process: interstitialAd and adFinishAction are plain
 * vars any caller may read or replace.
 */
package app.ads2

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The one interstitial that the screens share, and the action that runs after it is dismissed.
 */
object AdManager {
    /**
     * load never stores into this field; a success callback or screen sets it, and
     * AdManagerCallback clears it.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Read when the dismissal fires, so the action set last wins; null runs nothing.
     */
    var adFinishAction: (() -> Unit)? = null

    /**
     * Loads an interstitial for [context]; when it is dismissed, adLoadCancelCallback runs, then the
     * screen's adFinishAction.
     */
    fun load(
        context: Activity,
        adId: String,
        adLoadSuccessCallback: (InterstitialAd) -> Unit,
        adLoadErrorCallback: () -> Unit,
        adLoadCancelCallback: () -> Unit
    ) {
        InterstitialAd.load(context, adId, AdRequest.Builder().build(),
            AdLoadListener(adLoadErrorCallback, context, adLoadSuccessCallback) {
                adLoadCancelCallback()
                adFinishAction?.invoke()
            })
    }
}
