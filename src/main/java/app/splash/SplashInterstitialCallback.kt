package app.splash

import app.ads.AdHandler
import com.example.gpsmapsnavigation.activities.splash_activity.SplashActivity

class SplashInterstitialCallback(val activity: SplashActivity) : (AdHandler) -> Unit {
  override fun invoke(interstitialAd: AdHandler) {
    // Shows only while no ad has been shown, and marks it pending first.
    if (!activity.adShown) {
      activity.adPending = true
      interstitialAd.show(activity)
    }
  }
}
