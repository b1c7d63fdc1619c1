package app.tasks;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

/**
 * Remote operation run against a client; it may throw RemoteException.
 */
public interface RemoteCall<T, U> {
  void invoke(Api.Client client, Object task) throws RemoteException;
}
