// Stand-in for the ads SDK's stub side of ws: wraps a binder as the interface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public abstract class ls {
  private ls() {}

  public static ws F4(IBinder binder) {
    return binder == null ? null : () -> binder;
  }
}
