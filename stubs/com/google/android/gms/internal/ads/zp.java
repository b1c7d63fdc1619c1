// Stand-in for the ads SDK's flag registry (T9: load rewarded interstitials off the main thread, on).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zp {
  public static final mr T9 = new mr(Boolean.TRUE);

  private zp() {}

  /** Loads the flags for this context; the stand-in's flags are fixed. */
  public static void a(Context context) {}
}
