// Stand-in for the ads SDK's ad request info (not served): b = the gqi request id.
package com.google.android.gms.internal.ads;

public class zn1 {
  public final String b;

  public zn1(String gqi) {
    this.b = gqi;
  }
}
