/*
 * When an interstitial ad loads, shows it over the splash activity unless one was already shown,
 * marking it pending first.
 */
package app.splash

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.example.gpsmapsnavigation.activities.splash_activity.SplashActivity

class SplashInterstitialCallback(val activity: SplashActivity) : (InterstitialAd) -> Unit {
  override fun invoke(interstitialAd: InterstitialAd) {
    if (!activity.adShown) {
      activity.adPending = true
      interstitialAd.show(activity)
    }
  }
}
