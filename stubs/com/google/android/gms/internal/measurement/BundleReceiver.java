// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// the callback that receives a reply Bundle from the measurement service.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface BundleReceiver {
    void P1(Bundle bundle) throws RemoteException;
}
