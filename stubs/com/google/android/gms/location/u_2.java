// Stand-in for play-services-location's internal ILocationListener interface (obfuscated, no public name):
// onLocationChanged carries a location; b() is the call that carries no payload.
package com.google.android.gms.location;

import android.location.Location;
import android.os.RemoteException;

public interface u_2 {
    void onLocationChanged(Location location) throws RemoteException;

    void b() throws RemoteException;
}
