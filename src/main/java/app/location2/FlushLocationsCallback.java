/*
 * Binder callback for a flush request: a flush signal goes to the FlushLocationsOperation given at
 * construction, and a status result settles the caller's task.
 */
package app.location2;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlushLocationsCallback extends FusedLocationCallbackStub {
	public final TaskCompletionSource completionSource;
	public final com.google.android.gms.location.r_2 flushOperation;

	public FlushLocationsCallback(
		TaskCompletionSource completionSource,
		FlushLocationsOperation flushOperation
	) {
		this.completionSource = completionSource;
		this.flushOperation = flushOperation;
	}

	@Override
	public void onFlush() throws RemoteException {
		flushOperation.e();
	}

	@Override
	public void onStatusResult(StatusResult statusResult) {
		// Success gives the task a null result; a failed status makes the task fail with an API
		// exception.
		com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(statusResult.status, null, completionSource);
	}
}
