// Stand-in for a measurement SDK phenotype flag holder: w.a_6() gives the flags, j(), d(), g() and q() one flag's
// value each (off / 0 by default).
package com.google.android.gms.internal.measurement;

public final class ia_2 {
  public static final ia_2 w = new ia_2();

  public ia_2 a_6() {
    return this;
  }

  public Object j() {
    return Boolean.FALSE;
  }

  public Long g() {
    return 0L;
  }

  public Object q() {
    return Boolean.FALSE;
  }

  public Object d() {
    return Boolean.FALSE;
  }
}
