// Stand-in for Tink's ProtoKeySerialization in the ads SDK (not served): a = typeUrl, c = value,
// e = outputPrefixType, f = idRequirement.
package com.google.android.gms.internal.ads;

public final class ta2 {
  public final String a;
  public final TinkBytes c;
  public final int e;
  public final Integer f;

  public ta2(String typeUrl, TinkBytes value, int outputPrefixType, Integer idRequirement) {
    this.a = typeUrl;
    this.c = value;
    this.e = outputPrefixType;
    this.f = idRequirement;
  }
}
