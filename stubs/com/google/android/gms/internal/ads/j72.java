// Stand-in for Tink's AesGcmSivParameters.Builder in the ads SDK (not served): d = setKeySizeBytes,
// w = variant, e() = build.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class j72 {
  private Integer keySize;
  public String w = q82.NO_PREFIX;

  public j72(int unused) {
  }

  public void d(int keySize) throws GeneralSecurityException {
    if (keySize != 16 && keySize != 32) {
      throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16-byte and 32-byte AES keys are supported");
    }
    this.keySize = keySize;
  }

  public l72 e() throws GeneralSecurityException {
    if (keySize == null) {
      throw new GeneralSecurityException("Key size is not set");
    }
    return new l72(keySize, w);
  }
}
