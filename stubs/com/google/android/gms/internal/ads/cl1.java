// Stand-in for an ads SDK dependency-injection factory over the request configuration module.
package com.google.android.gms.internal.ads;

public class cl1 implements ro2 {
  public final RequestConfigModule a;

  public cl1(RequestConfigModule a) {
    this.a = a;
  }

  @Override
  public Object c() {
    return a.a;
  }
}
