/*
 * Sending side of the callback Binder interface: each method packs its arguments into a parcel and
 * sends a one-way transaction, using the same descriptor and codes that FusedLocationCallbackStub
 * decodes.
 */
package app.location2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A generic proxy for {@link FusedLocationProviderCallback}s.
 */
public final class FusedLocationCallbackProxy extends BinderProxy implements FusedLocationProviderCallback {
	public FusedLocationCallbackProxy(IBinder binder) {
		super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}

	@Override
	public void onFlush() throws RemoteException {
		// Code 2 carries no payload; the stub maps it to onFlush.
		transactOneway(2, obtainData());
	}

	@Override
	public void onStatusResult(StatusResult statusResult) throws RemoteException {
		Parcel data = obtainData();
		ParcelUtils.writeParcelable(data, statusResult);
		transactOneway(1, data);
	}
}
