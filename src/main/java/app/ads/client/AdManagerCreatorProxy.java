/*
 * Wraps an IBinder with the IAdManagerCreator descriptor. createAdManager writes its arguments
 * into a Parcel in a fixed order, passes it to h0 with code 2, and returns the strong binder read
 * from the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.jj_2;
import com.google.android.gms.internal.ads.lj_2;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdManagerCreatorProxy extends jj_2 {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(ObjectWrapper wrappedContext, AdSizeParcel adSizeParcel, String adUnitId, c00 options, int clientVersion) throws RemoteException {
        Parcel data = t();
        lj_2.e(data, wrappedContext);
        lj_2.c(data, adSizeParcel);
        data.writeString(adUnitId);
        lj_2.e(data, options);
        // A fixed int sits between options and clientVersion, and the receiver reads the fields in
        // exactly this order.
        data.writeInt(241199000);
        data.writeInt(clientVersion);
        Parcel reply = h0(data, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
