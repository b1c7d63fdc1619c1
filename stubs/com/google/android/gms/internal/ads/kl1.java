// Stand-in for an ads SDK internal component built by ll1 (kind 0): keeps what it is given.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class kl1 {
  public final x80 a;
  public final Boolean b;
  public final Boolean c;
  public final f90 d;
  public final ScheduledExecutorService e;

  public kl1(x80 a, Boolean b, Boolean c, f90 d, ScheduledExecutorService e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
