// Stand-in for an R8-merged ads SDK singleton (not served) built with a kind number; only its construction is used.
package com.google.android.gms.internal.ads;

public final class dh0 {
  public final int kind;

  public dh0(int kind) {
    this.kind = kind;
  }
}
