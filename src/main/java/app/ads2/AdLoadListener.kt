package app.ads2

import android.app.Activity

import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager

import d6.k_2

import p6.a_2
import p6.b_2

class AdLoadListener(
    val onFailed: () -> Unit,
    val activity: Activity,
    val onLoaded: (a_2) -> Unit,
    val onDismissed: () -> Unit,
): b_2() {
    override fun n(error: k_2) {
        MyAppOpenAdsManager.showAdOnResume = true
        onFailed()
    }

    override fun p(ad: Any?) {
        val adHandler = ad as a_2
        // Only SplashActivity stores the ad in AdManager.splashAd, which SplashAdCallback clears
        // on c.
        if (activity.javaClass.simpleName == "SplashActivity") {
            AdManager.splashAd = adHandler
        }

        // onLoaded runs before the callback is attached, and that callback gets the same
        // onDismissed and onFailed.
        onLoaded(adHandler)
        adHandler.c(SplashAdCallback(activity, onDismissed, onFailed))
    }
}
