// Stand-in for an R8-renamed phenotype flag holder of play-services-measurement (not served): w.a_6() gives the
// flags, b() one flag's value (off by default).
package com.google.android.gms.internal.measurement;

public final class mb_2 {
  public static final mb_2 w = new mb_2();

  public mb_2 a_6() {
    return this;
  }

  public Object b() {
    return Boolean.FALSE;
  }
}
