// Stand-in for Tink's PrimitiveConstructionFunction in the ads SDK: e_5 = constructPrimitive (R8-renamed, not served).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface fa2 {
  Object e_5(yz key) throws GeneralSecurityException;
}
