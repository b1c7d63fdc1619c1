// Stand-in for an ads SDK dependency-injection factory over the request configuration module.
package com.google.android.gms.internal.ads;

public class dl1 implements ro2 {
  public final RequestConfigModule a;

  public dl1(RequestConfigModule a) {
    this.a = a;
  }

  @Override
  public Object c() {
    return a.a;
  }
}
