// Stand-in for play-services-location's internal completion forwarder (obfuscated): a failed task fails the
// given completion source too; a success leaves it to whoever completes it with the location.
package completionlisteners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ForwardingCompletionListener implements OnCompleteListener<Object> {
    private final TaskCompletionSource<Object> completion;

    public ForwardingCompletionListener(TaskCompletionSource<Object> completion) {
        this.completion = completion;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (!task.isSuccessful()) {
            completion.trySetException(task.getException());
        }
    }
}
