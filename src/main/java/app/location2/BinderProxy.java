/*
 * The base for client-side binder proxies. A subclass gets call data from obtainData, writes its
 * arguments after the descriptor token, and sends it with transactOneway. That call returns
 * without waiting for a reply. asBinder hands back the remote binder.
 */
package app.location2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Caller side of a binder interface: the remote binder and its interface descriptor.
 */
public abstract class BinderProxy implements IInterface {
	private final IBinder remote;
	private final String descriptor;

	protected BinderProxy(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Call data that starts with the interface descriptor.
	 */
	protected Parcel obtainData() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/**
	 * Sends a one-way call and recycles its data.
	 */
	protected void transactOneway(int code, Parcel data) throws RemoteException {
		try {
			remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			// The data is recycled even when transact throws, so callers must not touch it
			// afterwards.
			data.recycle();
		}
	}
}
