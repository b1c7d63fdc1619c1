// Stand-in for the ads SDK's version info (not served): major.minor.micro.
package com.google.android.gms.internal.ads;

public final class k20 {
  private final int major;
  private final int minor;
  private final int micro;

  public k20(int major, int minor, int micro) {
    this.major = major;
    this.minor = minor;
    this.micro = micro;
  }

  @Override
  public String toString() {
    return major + "." + minor + "." + micro;
  }
}
