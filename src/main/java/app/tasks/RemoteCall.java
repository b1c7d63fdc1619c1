/*
 * A single remote operation applied to a client and its task, which may throw RemoteException.
 */
package app.tasks;

import android.os.RemoteException;

public interface RemoteCall<T, U> {
  void invoke(T client, U task) throws RemoteException;
}
