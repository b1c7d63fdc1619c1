/*
 * Wraps an IBinder with the IAdMetadataListener descriptor. onMetadataChanged sends the Parcel
 * from t() to j0 with code 1, adds no fields and reads no reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.jj_2;

public final class AdMetadataListenerProxy extends jj_2 implements MetadataListenerBinder {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onMetadataChanged() throws RemoteException {
        j0(t(), 1);
    }
}
