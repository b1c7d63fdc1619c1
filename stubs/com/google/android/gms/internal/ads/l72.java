// Stand-in for Tink's AesGcmSivParameters in the ads SDK (not served): a = key size in bytes, b = variant.
package com.google.android.gms.internal.ads;

public final class l72 extends t52 {
  public final int a;
  public final String b;

  l72(int keySize, String variant) {
    this.a = keySize;
    this.b = variant;
  }
}
