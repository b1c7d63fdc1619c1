// Stand-in for the ads SDK's listener set: fans one event out to every listener it holds.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class yq0 {
  private final Set listeners;

  public yq0(Set listeners) {
    this.listeners = listeners;
  }

  protected final synchronized void g0(xq0 event) {
    for (Object listener : listeners) {
      event.d_6(listener);
    }
  }
}
