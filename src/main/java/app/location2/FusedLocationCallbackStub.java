/*
 * Receiving side of the callback interface: handleTransaction decodes the transaction code and
 * calls onStatusResult or onFlush, which subclasses such as FlushLocationsCallback,
 * LocationCallbackRelay and SetBooleanResultCallback implement.
 */
package app.location2;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * A generic callback stub for fused location providers.
 */
public abstract class FusedLocationCallbackStub extends BinderStub implements FusedLocationProviderCallback {
	public FusedLocationCallbackStub() {
		super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}

	@Override
	public final boolean handleTransaction(int method, Parcel data) throws RemoteException {
		if (method != 1) {
			if (method != 2) {
				// Any code other than 1 or 2 is reported as unhandled by returning false.
				return false;
			} else {
				onFlush();
				return true;
			}
		} else {
			StatusResult statusResult = (StatusResult) ParcelUtils.readParcelable(data, StatusResult.CREATOR);
			ParcelUtils.enforceNoDataAvail(data);
			onStatusResult(statusResult);
			return true;
		}
	}
}
