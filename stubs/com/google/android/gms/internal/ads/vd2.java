// Stand-in for Tink's AesGcmSivKeyFormat proto in the ads SDK (not served): H() = newBuilder, K = setKeySize,
// J = parseFrom, F() = keySize, G() = version, b() = toByteString.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public final class vd2 {
  int keySize;
  int version;

  public static uh2 H() {
    return new uh2(new vd2());
  }

  public static void K(vd2 format, int keySize) {
    format.keySize = keySize;
  }

  public static vd2 J(TinkBytes bytes, kh2 registry) throws ki2 {
    Map<Integer, Object> fields = ProtoFields.read(bytes.f());
    vd2 format = new vd2();
    format.version = ProtoFields.intField(fields, 1);
    format.keySize = ProtoFields.intField(fields, 2);
    return format;
  }

  public int F() {
    return keySize;
  }

  public int G() {
    return version;
  }

  public TinkBytes b() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ProtoFields.writeInt(out, 1, version);
    ProtoFields.writeInt(out, 2, keySize);
    return new TinkBytes(out.toByteArray());
  }
}
