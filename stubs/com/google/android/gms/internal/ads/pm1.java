// Stand-in for an ads SDK remote-call interface (not served): d_6 runs the call against a service proxy.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface pm1 {
  void d_6(Object proxy) throws RemoteException;
}
