// Stand-in for an ads SDK internal overlay listener: A() is told before an in-place overlay.
package com.google.android.gms.internal.ads;

public interface js0 {
  void A();
}
