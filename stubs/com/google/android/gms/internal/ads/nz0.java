// Stand-in for the ads SDK's mediation adapter info (not served): a = class name, b = adapter version, c = SDK version.
package com.google.android.gms.internal.ads;

public final class nz0 {
  public final String a;
  public final k20 b;
  public final k20 c;

  public nz0(String className, k20 adapterVersion, k20 sdkVersion) {
    this.a = className;
    this.b = adapterVersion;
    this.c = sdkVersion;
  }
}
