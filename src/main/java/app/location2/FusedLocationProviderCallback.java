package app.location2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A generic callback for fused location providers.
 */
public interface FusedLocationProviderCallback extends IInterface {
	/**
	 * The stub maps transaction code 2 here and code 1 to onStatusResult.
	 */
	void onFlush() throws RemoteException;

	void onStatusResult(StatusResult statusResult) throws RemoteException;
}
