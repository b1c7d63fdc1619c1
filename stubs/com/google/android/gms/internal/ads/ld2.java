// Stand-in for Tink's AesEaxKeyFormat proto in the ads SDK (not served): I = parseFrom, F() = keySize,
// J() = params (field 1, an AesEaxParams message), key size at field 2.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class ld2 {
  int keySize;
  AesEaxParamsProto params = new AesEaxParamsProto(0);

  public static ld2 I(TinkBytes bytes, kh2 registry) throws ki2 {
    Map<Integer, Object> fields = ProtoFields.read(bytes.f());
    ld2 format = new ld2();
    byte[] params = ProtoFields.bytesField(fields, 1);
    format.params = new AesEaxParamsProto(ProtoFields.intField(ProtoFields.read(params), 1));
    format.keySize = ProtoFields.intField(fields, 2);
    return format;
  }

  public int F() {
    return keySize;
  }

  public AesEaxParamsProto J() {
    return params;
  }
}
