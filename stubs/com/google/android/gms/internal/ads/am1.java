// Stand-in for an ads SDK internal component built by ll1 (other kinds): keeps what it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;
import future.ResultFuture;

public final class am1 {
  public final ke0 a;
  public final Context b;
  public final String c;
  public final yl1 d;
  public final xl1 e;
  public final ResultFuture f;
  public final k01 g;

  public am1(ke0 a, Context b, String c, yl1 d, xl1 e, ResultFuture f, k01 g) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }
}
