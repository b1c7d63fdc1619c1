// Stand-in for the ads SDK's crash reporter: logs the reported error.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class b40 {
  private static final b40 INSTANCE = new b40();

  public static b40 b(Context context) {
    return INSTANCE;
  }

  public void a(String where, Throwable error) {
    Log.e("Ads", where, error);
  }
}
