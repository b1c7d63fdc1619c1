// Stand-in for kotlinx-coroutines' internal Symbol as the renamer merged it into the ads SDK: a
// named marker object; the int tells the merged kinds apart.
package com.google.android.gms.internal.ads;

public final class i90 {
  public final String a;
  public final int b;

  public i90(String a, int b) {
    this.a = a;
    this.b = b;
  }

  @Override
  public String toString() {
    return "<" + a + ">";
  }
}
