// Stand-in for play-services-location's internal ILocationCallback interface (obfuscated, no public name):
// e() is the call that carries no payload; results and availability come through the other two.
package com.google.android.gms.location;

import android.os.RemoteException;

public interface r_2 {
    void e() throws RemoteException;

    void onLocationResult(LocationResult result) throws RemoteException;

    void onLocationAvailability(LocationAvailability availability) throws RemoteException;
}
