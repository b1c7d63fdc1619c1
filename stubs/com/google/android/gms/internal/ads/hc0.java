// Stand-in for an R8-merged ads SDK holder of kotlinx-coroutines' CLOSED segment marker (not served): C = the marker.
package com.google.android.gms.internal.ads;

public final class hc0 {
  public static final i90 C = new i90("CLOSED", 1);

  private hc0() {
  }
}
