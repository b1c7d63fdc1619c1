// Stand-in for the ads network SDK: loads one placeholder native ad after loadAd returns, on the
// main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
  private final Builder builder;

  private AdLoader(Builder builder) {
    this.builder = builder;
  }

  /**
   * The request is ignored and the placeholder always loads, then onAdLoaded follows; the SDK's
   * AdLoader fetches an ad and may call onAdFailedToLoad instead.
   */
  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (builder.listener != null) builder.listener.onNativeAdLoaded(new PlaceholderAd());
      if (builder.adListener != null) builder.adListener.onAdLoaded();
    });
  }

  public static class Builder {
    private NativeAd.OnNativeAdLoadedListener listener;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    /**
     * The options are dropped here, unlike the SDK, which applies them.
     */
    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }

  private static class PlaceholderAd extends NativeAd {
    @Override public CharSequence getHeadline() { return "Ad"; }

    @Override public CharSequence getBody() { return "Placeholder ad"; }

    @Override public CharSequence getCallToAction() { return "Open"; }

    @Override public Image getIcon() {
      return new Image() {
        @Override public Drawable getDrawable() { return new ColorDrawable(Color.rgb(255, 152, 0)); }
      };
    }

    @Override public Object getMediaContent() { return null; }
  }
}
