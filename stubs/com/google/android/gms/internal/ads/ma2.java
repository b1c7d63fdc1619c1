// Stand-in for Tink's ParametersParser in the ads SDK: g = parseParameters (R8-renamed, not served).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface ma2 {
  t52 g(ua2 serialization) throws GeneralSecurityException;
}
