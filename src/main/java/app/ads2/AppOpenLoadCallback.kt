/*
 * On success the ad and its load time in milliseconds since the epoch go into the manager; both
 * outcomes clear isLoadingAd.
 */
package app.ads2

import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Keeps a loaded app-open ad in the manager with its load time; either way the load is over.
 */
class AppOpenLoadCallback(private val manager: MyAppOpenAdsManager) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        manager.appOpenAd = ad
        manager.loadTime = Date().time
        manager.isLoadingAd = false
    }

    /**
     * A failed load leaves any ad the manager already held in place.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.isLoadingAd = false
    }
}
