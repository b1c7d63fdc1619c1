// Stand-in for an R8-merged helper that the app's build placed under a datastore package (not a datastore class):
// d(token) is the current-location call's precondition that its cancellation token is not already cancelled.
package androidx.datastore.preferences.protobuf;

import com.google.android.gms.tasks.CancellationToken;

public final class e_2 {
    public static void d(Object token) {
        if (token != null && ((CancellationToken) token).isCancellationRequested()) {
            throw new IllegalArgumentException("cancellationToken may not be already canceled");
        }
    }
}
