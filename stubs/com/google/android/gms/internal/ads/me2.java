// Stand-in for Tink's KeyTemplate proto in the ads SDK (not served): F() = newBuilder, M() = typeUrl, L() = value,
// K() = outputPrefixType (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY).
package com.google.android.gms.internal.ads;

public final class me2 {
  String typeUrl = "";
  TinkBytes value = new TinkBytes(new byte[0]);
  int outputPrefixType;

  public static le2 F() {
    return new le2();
  }

  public String M() {
    return typeUrl;
  }

  public TinkBytes L() {
    return value;
  }

  public int K() {
    return outputPrefixType;
  }
}
