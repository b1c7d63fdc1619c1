// Stand-in for androidx.core's AppOpsManagerCompat.Api29Impl (not in the served core 1.6.0): the API 29 app-op calls.
package compat;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsApi29 {
  private AppOpsApi29() {
  }

  public static AppOpsManager getSystemService(Context context) {
    return context.getSystemService(AppOpsManager.class);
  }

  public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
    if (appOpsManager == null) {
      return AppOpsManager.MODE_IGNORED;
    }
    return appOpsManager.checkOpNoThrow(op, uid, packageName);
  }

  public static String getOpPackageName(Context context) {
    return context.getOpPackageName();
  }
}
