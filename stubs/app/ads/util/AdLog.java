// Stand-in for the ads SDK's client logger.
package app.ads.util;

import android.util.Log;

public final class AdLog {
  private AdLog() {}

  public static void log(String message) {
    Log.i("Ads", message);
  }

  public static void error(String message, Throwable error) {
    Log.e("Ads", message, error);
  }
}
