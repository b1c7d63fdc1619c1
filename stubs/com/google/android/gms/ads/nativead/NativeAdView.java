// Stand-in for the ads network SDK: the frame that holds a native ad's asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
  private View callToActionView;
  private MediaView mediaView;
  private NativeAd nativeAd;

  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCallToActionView(View view) {
    callToActionView = view;
  }

  public View getCallToActionView() {
    return callToActionView;
  }

  public void setMediaView(MediaView view) {
    mediaView = view;
  }

  public MediaView getMediaView() {
    return mediaView;
  }

  /**
   * Only keeps the ad, unlike the SDK's view, which also registers it for click and impression
   * tracking.
   */
  public void setNativeAd(NativeAd ad) {
    nativeAd = ad;
  }
}
