// Stand-in for the ads SDK's activity starter.
package app.ads.util;

import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {
  public static void start(Context context, Intent intent) {
    context.startActivity(intent);
  }
}
