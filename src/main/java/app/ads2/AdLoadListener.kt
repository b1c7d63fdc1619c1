/*
 * Handles the result of an interstitial ad load. On failure it turns
 * MyAppOpenAdsManager.showAdOnResume back on and calls onFailed. On success it passes the ad to
 * onLoaded, then attaches a SplashAdCallback that carries the same activity and callbacks into the
 * ad's full-screen events.
 */
package app.ads2

import android.app.Activity

import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdLoadListener(
    val onFailed: () -> Unit,
    val activity: Activity,
    val onLoaded: (InterstitialAd) -> Unit,
    val onDismissed: () -> Unit,
): InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // The flag is already true by the time onFailed runs, so the caller's failure handling
        // sees it re-enabled.
        MyAppOpenAdsManager.showAdOnResume = true
        onFailed()
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        // Only SplashActivity stores the ad in the shared AdManager.interstitialAd, which
        // SplashAdCallback clears on dismissal.
        if (activity.javaClass.simpleName == "SplashActivity") {
            AdManager.interstitialAd = ad
        }

        onLoaded(ad)
        ad.fullScreenContentCallback = SplashAdCallback(activity, onDismissed, onFailed)
    }
}
