package app.tasks;

import android.os.RemoteException;

import app.api.ApiSpec;

/**
 * Remote operation run against a client; it may throw RemoteException.
 */
public interface RemoteCall<T, U> {
  void invoke(ApiSpec.Client client, Object task) throws RemoteException;
}
