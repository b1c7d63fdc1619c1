/*
 * Adds a TaskCompletionSource to GetLocationHolderBase, so code that receives this holder can
 * complete the caller's task.
 */
package app.location2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetLocationHolder extends GetLocationHolderBase {
	public final TaskCompletionSource completionSource;

	public GetLocationHolder(TaskCompletionSource completionSource) {
		super();
		this.completionSource = completionSource;
	}
}
