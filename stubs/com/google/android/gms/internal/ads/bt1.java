// Stand-in for ExoPlayer's ParsableByteArray in the ads SDK (not served): a = data, f(limit) = reset to that size.
package com.google.android.gms.internal.ads;

public final class bt1 {
  public byte[] a = new byte[0];
  public int position;
  public int limit;

  public void f(int limit) {
    if (a.length < limit) {
      a = new byte[limit];
    }
    this.limit = limit;
    this.position = 0;
  }
}
