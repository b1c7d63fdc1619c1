// Stand-in for the ads network SDK: what the interstitial and app-open placeholders share. It
// loads after load() returns, on the main thread; showing reports shown, then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
  private FullScreenContentCallback callback;

  protected static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return callback;
  }

  /** After show() returns, the callback set by then hears shown, then dismissed. */
  public void show(Activity activity) {
    post(() -> {
      FullScreenContentCallback shown = callback;
      if (shown == null) return;
      shown.onAdShowedFullScreenContent();
      // Dismissal is posted straight after showing here; the SDK reports it only when the user
      // closes the ad.
      post(shown::onAdDismissedFullScreenContent);
    });
  }
}
