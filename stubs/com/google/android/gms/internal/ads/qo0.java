// Stand-in for an ads SDK listener whose events the dispatchers send: r(), o(), b() (R8-renamed, not served).
package com.google.android.gms.internal.ads;

public interface qo0 {
  void r();

  void o();

  void b();
}
