// Stand-in for play-services-tasks' internal continueWith listener (obfuscated, package-private in the
// served jar): the continuation to run and the task that receives its outcome.
package app.async;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ContinuationEntry {
  public final Continuation continuation;
  public final Result result = new Result();

  public ContinuationEntry(Continuation continuation) {
    this.continuation = continuation;
  }

  /** The continuation's result task: completed, failed or cancelled once. */
  public static final class Result {
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>(cancellation.getToken());

    public void complete(Object value) {
      source.trySetResult(value);
    }

    public void fail(Exception exception) {
      source.trySetException(exception);
    }

    public void cancel() {
      cancellation.cancel();
    }
  }
}
