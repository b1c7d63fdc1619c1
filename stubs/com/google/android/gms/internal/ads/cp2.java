// Stand-in for the ads SDK's dependency-injection provider: c() gives the provided object.
package com.google.android.gms.internal.ads;

public interface cp2 {
  Object c();
}
