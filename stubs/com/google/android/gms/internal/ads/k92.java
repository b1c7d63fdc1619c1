// Stand-in for an ads SDK callback with one no-argument call t() (R8-renamed, not served).
package com.google.android.gms.internal.ads;

public interface k92 {
  void t();
}
