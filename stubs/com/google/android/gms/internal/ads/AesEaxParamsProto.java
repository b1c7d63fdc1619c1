// Stand-in for Tink's AesEaxParams proto in the ads SDK (not served; its obfuscated name is not used by the
// code): F() = ivSize (field 1).
package com.google.android.gms.internal.ads;

public final class AesEaxParamsProto {
  private final int ivSize;

  public AesEaxParamsProto(int ivSize) {
    this.ivSize = ivSize;
  }

  public int F() {
    return ivSize;
  }
}
