// Stand-in for an ads SDK event interface (R8-renamed, not served): d_6 takes the event's value.
package com.google.android.gms.internal.ads;

public interface ck1 {
  void d_6(Object value);
}
