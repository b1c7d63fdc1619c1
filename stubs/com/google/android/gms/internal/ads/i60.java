// Stand-in for the ads SDK's remote rewarded ad: C2 loads for a request and answers the callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import app.ads.client.AdRequestParcel;

public interface i60 {
  void C2(AdRequestParcel request, p60 callback) throws RemoteException;
}
