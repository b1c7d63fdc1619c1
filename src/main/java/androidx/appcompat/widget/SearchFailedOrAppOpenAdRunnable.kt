/*
 * Runs one of two UI-thread actions chosen by kind, casting target to the type that kind needs;
 * any other kind does nothing.
 */
package androidx.appcompat.widget

import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * A runnable posted to the UI thread; the kind says what it does with its target.
 * 1: tells the route finder that the place search failed.
 * 2: shows the app-open ad that a MyAppOpenAdsManager holds on its current activity; once the ad
 * is gone the manager drops it and loads the next one.
 */
class SearchFailedOrAppOpenAdRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as RoutFinderActivity).showSnackbar("Please Check your Internet Connection", null, null)
            2 -> (target as MyAppOpenAdsManager).apply {
                // Without a held ad or a current activity the runnable returns at once, leaving
                // the ad and isShowingAd untouched.
                val ad = appOpenAd ?: return
                val activity = currentActivity ?: return
                // isShowingAd goes up before show and comes down only in done, so it spans the
                // whole time the ad is up.
                isShowingAd = true
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = done()

                    override fun onAdFailedToShowFullScreenContent(error: AdError) = done()

                    // Dismissal and failure to show end alike: the used ad is dropped, the flag
                    // cleared and the next ad loaded with the application of the activity captured
                    // when this ran.
                    fun done() {
                        appOpenAd = null
                        isShowingAd = false
                        loadAd(activity.application)
                    }
                }
                ad.show(activity)
            }
        }
    }
}
