// Stand-in for the ads SDK's version info parcel: y tells whether the client jar is used.
package com.google.android.gms.ads.internal.util.client;

public final class VersionInfoParcel {
  public final boolean y;

  public VersionInfoParcel(boolean y) {
    this.y = y;
  }
}
