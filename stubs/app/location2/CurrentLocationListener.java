// Stand-in for play-services-location's internal current-location callback (obfuscated): the first location
// result completes the task with its last location.
package app.location2;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CurrentLocationListener extends LocationCallback {
	private final LocationClient client;
	private final TaskCompletionSource<Object> completion;

	public CurrentLocationListener(LocationClient client, TaskCompletionSource<Object> completion) {
		this.client = client;
		this.completion = completion;
	}

	@Override
	public void onLocationResult(LocationResult result) {
		completion.trySetResult(result.getLastLocation());
	}
}
