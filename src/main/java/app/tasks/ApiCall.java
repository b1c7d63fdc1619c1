/*
 * Base of the calls run on an ApiConnection. A subclass runs itself through execute and reports
 * failure either as a Status or as a RuntimeException; kind is fixed at construction.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * A call queued on an API connection; kind tells which sort of call it is.
 */
public abstract class ApiCall {
  public final int kind;

  public ApiCall(int kind) {
    this.kind = kind;
  }

  /**
   * A remote failure becomes a remote-exception status naming the exception.
   */
  public static Status toStatus(RemoteException exception) {
    // For example, a DeadObjectException with no message becomes status REMOTE_EXCEPTION with the
    // text "DeadObjectException: null".
    return new Status(CommonStatusCodes.REMOTE_EXCEPTION, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
  }

  public abstract void failWithStatus(Status status);

  public abstract void failWithException(RuntimeException exception);

  /**
   * Declares DeadObjectException so a caller can tell a dead remote process from other failures.
   */
  public abstract void execute(ApiConnection connection) throws DeadObjectException;

  public abstract void onCancelPending(PendingResults pendingResults, boolean force);
}
