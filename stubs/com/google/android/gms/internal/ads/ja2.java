// Stand-in for Tink's ParametersSerializer in the ads SDK: b = serializeParameters (R8-renamed, not served).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface ja2 {
  ua2 b(c62 parameters) throws GeneralSecurityException;
}
