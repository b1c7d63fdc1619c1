// Stand-in for Tink's AesEaxParameters.Builder in the ads SDK (not served): b = setKeySizeBytes,
// a = setIvSizeBytes, c() = setTagSizeBytes(16), d = variant, d() = build.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * The variant is a public string field here, unlike Tink's builder, which takes a Variant object
 * through a setter.
 */
public final class t62 {
  private Integer keySize;
  private Integer ivSize;
  private Integer tagSize;
  public String d = q82.NO_PREFIX;

  public void b(int keySize) throws GeneralSecurityException {
    if (keySize != 16 && keySize != 24 && keySize != 32) {
      throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16-byte, 24-byte and 32-byte AES keys are supported");
    }
    this.keySize = keySize;
  }

  public void a(int ivSize) throws GeneralSecurityException {
    if (ivSize != 12 && ivSize != 16) {
      throw new GeneralSecurityException("Invalid IV size in bytes " + ivSize + "; acceptable values have 12 or 16 bytes");
    }
    this.ivSize = ivSize;
  }

  public void c() {
    this.tagSize = 16;
  }

  public AesEaxParameters d() throws GeneralSecurityException {
    if (keySize == null || ivSize == null || tagSize == null) {
      throw new GeneralSecurityException("Key size, IV size and tag size must be set");
    }
    return new AesEaxParameters(keySize, ivSize, tagSize, d);
  }
}
