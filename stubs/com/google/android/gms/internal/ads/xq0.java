// Stand-in for the ads SDK's listener event: applied by a listener set to each of its listeners.
package com.google.android.gms.internal.ads;

public interface xq0 {
  void d_6(Object target);
}
