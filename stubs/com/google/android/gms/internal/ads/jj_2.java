// Stand-in for the ads SDK's binder proxy base: each call is a transaction on the remote binder,
// its data parcel starting with the interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class jj_2 implements IInterface {
  private final IBinder binder;
  private final String descriptor;

  protected jj_2(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }

  /** A data parcel holding the interface token. */
  public final Parcel t() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Transacts and returns the reply (exception read); the caller recycles it. */
  public final Parcel h0(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(code, data, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
    return reply;
  }

  /** Transacts with no value read back. */
  public final void j0(Parcel data, int code) throws RemoteException {
    h0(data, code).recycle();
  }
}
