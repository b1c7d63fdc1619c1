package app.ads2

import android.app.Activity

import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class SplashAdCallback(
    val activity: Activity,
    val onDismissed: () -> Unit,
    val onFailed: () -> Unit
) : FullScreenContentCallback() {

    /**
     * Re-enables showAdOnResume before either path. Only SplashActivity, matched by simple class
     * name, clears AdManager.interstitialAd and fires adFinishAction before onDismissed.
     */
    override fun onAdDismissedFullScreenContent() {
        MyAppOpenAdsManager.showAdOnResume = true
        if (activity.javaClass.simpleName == "SplashActivity") {
            if (AdManager.interstitialAd != null) {
                AdManager.interstitialAd = null
            }
            AdManager.adFinishAction?.invoke()
            onDismissed()
        } else onDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        MyAppOpenAdsManager.showAdOnResume = true
        onFailed()
    }

    /**
     * Keeps showAdOnResume false until dismissal or a failure to show sets it true again.
     */
    override fun onAdShowedFullScreenContent() {
        MyAppOpenAdsManager.showAdOnResume = false
    }
}
