// Stand-in for Tink's AesGcmSiv AEAD on the platform cipher in the ads SDK (not served): f holds the thread's
// "AES/GCM-SIV/NoPadding" cipher, null where the platform has none.
package com.google.android.gms.internal.ads;

import javax.crypto.Cipher;

public final class r82 {
  public static final ThreadLocal<Cipher> f = new ThreadLocal<Cipher>() {
    @Override
    protected Cipher initialValue() {
      try {
        return Cipher.getInstance("AES/GCM-SIV/NoPadding");
      } catch (Exception e) {
        return null;
      }
    }
  };
  public final byte[] key;
  public final byte[] outputPrefix;

  public r82(byte[] key, byte[] outputPrefix) {
    this.key = key;
    this.outputPrefix = outputPrefix;
  }
}
