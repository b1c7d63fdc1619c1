// Stand-in for the ads network SDK.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
  public static class Builder {
    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}
