// Stand-in for the ads SDK's rewarded-ad load callback binder: e() loaded, f(code) failed.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface p60 {
  void e() throws RemoteException;

  void f(int errorCode) throws RemoteException;
}
