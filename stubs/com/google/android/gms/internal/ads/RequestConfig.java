// Stand-in for the ads SDK's ad request configuration read by ll1 (the request extras v, the
// flag F and the object y); the SDK's own name for it is not used by the code.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class RequestConfig {
  public final Bundle v;
  public final boolean F;
  public final Object y;

  public RequestConfig(Bundle v, boolean F, Object y) {
    this.v = v;
    this.F = F;
    this.y = y;
  }
}
