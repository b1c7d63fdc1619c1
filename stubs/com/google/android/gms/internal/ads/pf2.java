// Stand-in for the ads SDK's dependency-injection null check.
package com.google.android.gms.internal.ads;

public final class pf2 {
  private pf2() {}

  public static Object j(Object value) {
    if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
