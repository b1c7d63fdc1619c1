/*
 * Binder callback that pairs a task with a LocationCallbackWrapper: flush signals go to the
 * wrapper's b(), and a status result completes the task with null on success or with an API
 * exception otherwise.
 */
package app.location2;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A callback that simply relays the flush operation to the corresponding location callback.
 */
public final class LocationCallbackRelay extends FusedLocationCallbackStub {
	public final TaskCompletionSource completionSource;
	public final com.google.android.gms.location.u_2 provider;

	public LocationCallbackRelay(
		TaskCompletionSource completionSource,
		LocationCallbackWrapper provider
	) {
		this.completionSource = completionSource;
		this.provider = provider;
	}

	@Override
	public void onFlush() throws RemoteException {
		provider.b();
	}

	@Override
	public void onStatusResult(StatusResult statusResult) {
		com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(statusResult.status, null, completionSource);
	}
}
