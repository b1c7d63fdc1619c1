/*
 * Wraps an IBinder with the IOnAdInspectorClosedListener descriptor so that onInspectorClosed can
 * forward an InspectorResultParcel across it.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.jj_2;
import com.google.android.gms.internal.ads.lj_2;

public final class AdInspectorClosedListenerProxy extends jj_2 implements InspectorClosedListenerBinder {
    public AdInspectorClosedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onInspectorClosed(InspectorResultParcel result) throws RemoteException {
        Parcel data = t();
        lj_2.c(data, result);
        // Unlike AdManagerCreatorProxy, this call reads no reply parcel back.
        j0(data, 1);
    }
}
