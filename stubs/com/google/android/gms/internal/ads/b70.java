// Stand-in for the ads SDK's rewarded interstitial ad: its remote side (a) loads a placeholder ad,
// answering after C2 returns, on the main thread; showing reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import ads.rewarded.RewardedInterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class b70 extends RewardedInterstitialAd {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  public final i60 a;
  public final Context b;
  public final String adUnitId;
  private FullScreenContentCallback callback;

  public b70(Context context, String adUnitId) {
    this.b = context;
    this.adUnitId = adUnitId;
    this.a = (request, loadCallback) -> MAIN.post(() -> {
      try {
        loadCallback.e();
      } catch (android.os.RemoteException e) {
        throw new IllegalStateException(e);
      }
    });
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  @Override
  public FullScreenContentCallback getFullScreenContentCallback() {
    return callback;
  }

  @Override
  public void show(Activity activity) {
    FullScreenContentCallback shown = callback;
    if (shown == null) return;
    shown.onAdShowedFullScreenContent();
    MAIN.post(shown::onAdDismissedFullScreenContent);
  }
}
