// Stand-in for Tink's AesGcmSivKey.Builder in the ads SDK (not served): a = parameters, b = key bytes,
// c = id requirement, a() = build (checks the key size and derives the output prefix from the variant).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class e72 {
  public l72 a;
  public rs2 b;
  public Integer c;

  public m72 a() throws GeneralSecurityException {
    if (a == null || b == null) {
      throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }
    if (((gg2) b.w).b().length != a.a) {
      throw new GeneralSecurityException("Key size mismatch");
    }
    boolean noPrefix = q82.NO_PREFIX.equals(a.b);
    if (noPrefix != (c == null)) {
      throw new GeneralSecurityException("Id requirement does not match the variant");
    }
    byte[] prefix;
    if (noPrefix) {
      prefix = new byte[0];
    } else {
      prefix = ByteBuffer.allocate(5).put((byte) (q82.TINK.equals(a.b) ? 1 : 0)).putInt(c).array();
    }
    return new m72(a, b, new gg2(prefix), c);
  }
}
