// Stand-in for play-services-location's internal IStatusCallback stub (obfuscated): the service's status reply
// completes the task with the result given at construction, or fails it with an ApiException.
package app.location2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationResultCallback {
	public final Object result;
	public final TaskCompletionSource completionSource;

	public LocationResultCallback(Object result, TaskCompletionSource completionSource) {
		this.result = result;
		this.completionSource = completionSource;
	}

	public void onResult(Status status) {
		TaskUtil.setResultOrApiException(status, result, completionSource);
	}
}
