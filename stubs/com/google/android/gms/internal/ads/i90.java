// Stand-in for kotlinx-coroutines' internal Symbol as the renamer merged it into the ads SDK: a
// named marker object; the int tells the merged kinds apart.
package com.google.android.gms.internal.ads;

public final class i90 {
  public final String name;
  public final int kind;

  public i90(String name, int kind) {
    this.name = name;
    this.kind = kind;
  }

  @Override
  public String toString() {
    return "<" + name + ">";
  }
}
