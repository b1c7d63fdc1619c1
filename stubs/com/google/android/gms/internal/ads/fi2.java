// Stand-in for Tink's KeyParser in the ads SDK: h = parseKey (R8-renamed, not served).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface fi2 {
  yz h(ta2 serialization) throws GeneralSecurityException;
}
