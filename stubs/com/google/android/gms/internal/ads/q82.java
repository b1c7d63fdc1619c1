// Stand-in for Tink's AesGcmSivProtoSerialization helpers in the ads SDK (not served): a = the serialization
// registry, a(prefix) = toVariant, b(variant) = toProtoOutputPrefixType.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Variants here are plain strings, unlike Tink, whose AesGcmSivParameters.Variant objects this
 * mapping otherwise matches.
 */
public final class q82 {
  public static final String TINK = "TINK";
  public static final String CRUNCHY = "CRUNCHY";
  public static final String NO_PREFIX = "NO_PREFIX";
  public static final ha2 a = new ha2();

  private q82() {
  }

  public static String a(int outputPrefixType) throws GeneralSecurityException {
    switch (outputPrefixType) {
      case 1:
        return TINK;
      case 2:
      case 4:
        return CRUNCHY;
      case 3:
        return NO_PREFIX;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
    }
  }

  public static int b(String variant) throws GeneralSecurityException {
    if (TINK.equals(variant)) {
      return 1;
    }
    if (CRUNCHY.equals(variant)) {
      return 4;
    }
    if (NO_PREFIX.equals(variant)) {
      return 3;
    }
    throw new GeneralSecurityException("Unable to serialize variant: " + variant);
  }
}
