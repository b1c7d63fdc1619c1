/*
 * Task of kind 3 that registers a listener with a connected client. It invokes the builder's
 * registerCall with the client and its completion source, then records the request in the
 * connection's listeners map under the holder's key. Its feature and auto-resolve answers come
 * from the wrapped registration.
 */
package app.tasks;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;

public final class RegisterTask extends ApiCallTask {
  public final RegisterRequest registration;

  public RegisterTask(RegisterRequest registerRequest, TaskCompletionSource taskSource) {
    super(3, taskSource);
    this.registration = registerRequest;
  }

  @Override
  public final boolean canRun(ApiConnection connection) {
    return this.registration.registration.autoResolve;
  }

  @Override
  public final Feature[] getRequiredFeatures(ApiConnection connection) {
    return this.registration.registration.requiredFeatures;
  }

  /**
   * This task keeps no pending results, so there is nothing to cancel.
   */
  @Override
  public final void onCancelPending(PendingResults pendingResults, boolean b) {
  }

  /**
   * The registration must be a HolderRegistration, because its builder is reached through that
   * cast.
   */
  @Override
  public final void doExecute(ApiConnection connection) throws RemoteException {
    ((HolderRegistration) this.registration.registration).builder.registerCall.invoke(connection.client, this.callback);
    ListenerHolder.ListenerKey listenerKey = this.registration.registration.holder.listenerKey;
    // The entry is stored only after registerCall returns. If that call throws,
    // ApiCallTask.execute fails the task and no entry is added.
    if (listenerKey != null) {
      connection.listeners.put(listenerKey, this.registration);
    }
  }
}
