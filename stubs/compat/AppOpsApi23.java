// Stand-in for androidx.core's AppOpsManagerCompat.Api23Impl (private in the served core 1.6.0): the API 23 app-op calls.
package compat;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsApi23 {
  private AppOpsApi23() {
  }

  public static String permissionToOp(String permission) {
    return AppOpsManager.permissionToOp(permission);
  }

  public static <T> T getSystemService(Context context, Class<T> serviceClass) {
    return context.getSystemService(serviceClass);
  }

  public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
    return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
  }
}
