/*
 * The base for service-side binder objects. The constructor registers the object under its
 * descriptor. onTransact checks the descriptor token of each app-defined call before passing the
 * code and data on to the subclass's handleTransaction.
 */
package app.location2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of a binder interface: checks the interface descriptor of each incoming call and
 * hands the call to {@link #handleTransaction}.
 */
public abstract class BinderStub extends Binder implements IInterface {
	protected BinderStub(String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes above LAST_CALL_TRANSACTION belong to the framework, such as interface queries,
		// and get Binder's default handling.
		if (code > LAST_CALL_TRANSACTION) {
			return super.onTransact(code, data, reply, flags);
		}
		data.enforceInterface(getInterfaceDescriptor());
		// handleTransaction receives no reply parcel, so these calls return nothing to the caller.
		return handleTransaction(code, data);
	}

	public abstract boolean handleTransaction(int method, Parcel data) throws RemoteException;
}
