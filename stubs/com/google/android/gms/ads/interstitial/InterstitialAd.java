// Stand-in for the ads network SDK: a placeholder interstitial.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public abstract class InterstitialAd extends FullScreenAd {
  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    // Always succeeds with a placeholder and ignores the context, ad unit and request; the SDK's
    // load requests an ad and can fail.
    post(() -> callback.onAdLoaded(new InterstitialAd() {}));
  }
}
