// Stand-in for the ads SDK's runnable that answers a rewarded-ad load callback; kind 0 reports
// that the load failed (internal error).
package app.ads.client;

import android.os.RemoteException;
import app.ads.util.AdLog;
import com.google.android.gms.internal.ads.p60;

public final class ListenerCallbackTask implements Runnable {
  private final int kind;
  private final p60 callback;

  public ListenerCallbackTask(int kind, p60 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public void run() {
    if (callback == null) return;
    try {
      if (kind == 0) callback.f(0);
    } catch (RemoteException e) {
      AdLog.error("#007 Could not call remote method.", e);
    }
  }
}
