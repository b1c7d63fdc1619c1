// Stand-in for the ads SDK's stub side of rs: wraps a binder as the interface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public abstract class qs {
  private qs() {}

  public static rs F4(IBinder binder) {
    return binder == null ? null : () -> binder;
  }
}
