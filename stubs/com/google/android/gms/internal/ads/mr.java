// Stand-in for the ads SDK's flag holder: a flag and its value (k: background loading, off).
package com.google.android.gms.internal.ads;

public final class mr {
  public static final mr k = new mr(Boolean.FALSE);

  private final Object value;

  public mr(Object value) {
    this.value = value;
  }

  public Object d() {
    return value;
  }
}
