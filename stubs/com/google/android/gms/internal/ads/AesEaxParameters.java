// Stand-in for Tink's AesEaxParameters in the ads SDK (not served; its obfuscated name is not used by the code).
package com.google.android.gms.internal.ads;

public final class AesEaxParameters extends t52 {
  public final int keySize;
  public final int ivSize;
  public final int tagSize;
  public final String variant;

  public AesEaxParameters(int keySize, int ivSize, int tagSize, String variant) {
    this.keySize = keySize;
    this.ivSize = ivSize;
    this.tagSize = tagSize;
    this.variant = variant;
  }
}
