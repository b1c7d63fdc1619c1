// Stand-in for the ads network SDK.
package com.google.android.gms.ads.rewardedinterstitial;

import ads.rewarded.RewardedInterstitialAd;
import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {}
