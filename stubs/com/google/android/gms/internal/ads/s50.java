// Stand-in for an ads SDK service proxy (not served): calls are transactions on the service's binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class s50 extends jj_2 {
  public s50(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.service.IAdService");
  }
}
