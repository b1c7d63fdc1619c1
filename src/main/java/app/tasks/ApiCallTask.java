/*
 * Runs a remote call against an ApiConnection and sends remote and runtime failures into the
 * TaskCompletionSource given at construction, so callers see errors through the task. Subclasses
 * supply doExecute, and execute wraps it, turning remote exceptions into a Status through
 * ApiCall.toStatus.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiCallTask extends FeatureAwareCall {
  public final TaskCompletionSource callback;

  public ApiCallTask(int kind, TaskCompletionSource callback) {
    super(kind);
    this.callback = callback;
  }

  @Override
  public final void failWithStatus(Status status) {
    callback.setException(new ApiException(status));
  }

  @Override
  public final void failWithException(RuntimeException runtimeException) {
    callback.setException(runtimeException);
  }

  @Override
  public final void execute(ApiConnection connection) throws DeadObjectException {
    try {
      doExecute(connection);
      return;
    } catch (DeadObjectException deadObjectException1) {
      failWithStatus(ApiCall.toStatus(deadObjectException1));
      throw deadObjectException1;
    } catch (RemoteException remoteException1) {
      failWithStatus(ApiCall.toStatus(remoteException1));
      return;
    } catch (RuntimeException runtimeException1) {
      failWithException(runtimeException1);
      return;
    }
  }

  public abstract void doExecute(ApiConnection connection) throws RemoteException;
}
