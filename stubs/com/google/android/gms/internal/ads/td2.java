// Stand-in for Tink's AesGcmSivKey proto in the ads SDK (not served): I = parseFrom, F() = version, J() = keyValue.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class td2 {
  private final int version;
  private final TinkBytes keyValue;

  private td2(int version, TinkBytes keyValue) {
    this.version = version;
    this.keyValue = keyValue;
  }

  public static td2 I(TinkBytes bytes, kh2 registry) throws ki2 {
    Map<Integer, Object> fields = ProtoFields.read(bytes.f());
    return new td2(ProtoFields.intField(fields, 1), new TinkBytes(ProtoFields.bytesField(fields, 3)));
  }

  public int F() {
    return version;
  }

  public TinkBytes J() {
    return keyValue;
  }
}
