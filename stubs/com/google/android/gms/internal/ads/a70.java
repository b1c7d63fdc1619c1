// Stand-in for the ads SDK's rewarded-interstitial load callback stub: passes the remote answer to
// the app's load callback, with the loaded ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class a70 implements p60 {
  private final RewardedInterstitialAdLoadCallback callback;
  private final b70 ad;

  public a70(RewardedInterstitialAdLoadCallback callback, b70 ad) {
    this.callback = callback;
    this.ad = ad;
  }

  @Override
  public void e() {
    if (callback != null) callback.onAdLoaded(ad);
  }

  @Override
  public void f(int errorCode) {
    if (callback != null) callback.onAdFailedToLoad(new LoadAdError(errorCode, "Ad failed to load.", "com.google.android.gms.ads"));
  }
}
