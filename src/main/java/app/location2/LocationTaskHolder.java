/*
 * Adds a TaskCompletionSource to TaskHolderBase, so code that receives this holder can complete
 * the caller's task.
 */
package app.location2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationTaskHolder extends TaskHolderBase {
	public final TaskCompletionSource completionSource;

	public LocationTaskHolder(TaskCompletionSource completionSource) {
		super();
		this.completionSource = completionSource;
	}
}
