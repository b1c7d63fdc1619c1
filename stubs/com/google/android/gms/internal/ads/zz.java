// Stand-in for the ads SDK's internal ad configuration (renamed, not served): the ad unit it is for.
package com.google.android.gms.internal.ads;

public class zz {
  public final String adUnitId;

  public zz(String adUnitId) {
    this.adUnitId = adUnitId;
  }
}
