package app.ads2

import android.app.Activity

import androidx.datastore.preferences.protobuf.p_2

import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager

import d6.b_2

class SplashAdCallback(
    val activity: Activity,
    val onDismissed: () -> Unit,
    val onFailed: () -> Unit
) : p_2() {

    /**
     * Re-enables showAdOnResume before either path. Only SplashActivity, matched by simple class
     * name, clears AdManager.splashAd and fires onSplashReady before onDismissed.
     */
    override fun c() {
        MyAppOpenAdsManager.showAdOnResume = true
        if (activity.javaClass.simpleName == "SplashActivity") {
            if (AdManager.splashAd != null) {
                AdManager.splashAd = null
            }
            AdManager.onSplashReady?.invoke()
            onDismissed()
        } else onDismissed()
    }

    override fun d(error: b_2) {
        MyAppOpenAdsManager.showAdOnResume = true
        onFailed()
    }

    /**
     * Keeps showAdOnResume false until c or d sets it true again.
     */
    override fun e() {
        MyAppOpenAdsManager.showAdOnResume = false
    }
}
