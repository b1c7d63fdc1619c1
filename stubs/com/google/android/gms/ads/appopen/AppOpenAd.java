// Stand-in for the ads network SDK: a placeholder app-open ad.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public abstract class AppOpenAd extends FullScreenAd {
  public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
    // The load always succeeds here; the SDK's load can end in onAdFailedToLoad.
    post(() -> callback.onAdLoaded(new AppOpenAd() {}));
  }

  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
