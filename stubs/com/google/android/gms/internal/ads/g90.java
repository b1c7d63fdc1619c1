// Stand-in for the ads SDK's holder of its shared f90 instance.
package com.google.android.gms.internal.ads;

public final class g90 {
  public static final f90 a = new f90();

  private g90() {}
}
