// Stand-in for Tink's SecretBytes in the ads SDK (not served): e = copyFrom, w = the held bytes.
package com.google.android.gms.internal.ads;

public final class rs2 {
  public final Object w;

  private rs2(gg2 bytes) {
    this.w = bytes;
  }

  public static rs2 e(byte[] bytes) {
    return new rs2(new gg2(bytes));
  }
}
