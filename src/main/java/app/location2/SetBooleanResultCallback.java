/*
 * Binder callback that settles a task with a fixed Boolean: on a successful status the task gets
 * the value given at construction, and otherwise an API exception. Flush signals are ignored.
 */
package app.location2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetBooleanResultCallback extends FusedLocationCallbackStub {
	public final Object result;
	public final TaskCompletionSource completionSource;

	public SetBooleanResultCallback(Boolean result, TaskCompletionSource completionSource) {
		this.result = result;
		this.completionSource = completionSource;
	}

	@Override
	public void onFlush() {
		
	}

	@Override
	public void onStatusResult(StatusResult statusResult) {
		com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(statusResult.status, result, completionSource);
	}
}
