// Stand-in for kotlinx-coroutines' internal DispatchedContinuation (internal, so not callable from Kotlin): a
// continuation with a reusable-continuation slot, passing resumes to its delegate.
package dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class DispatchedContinuation<T> implements Continuation<T> {
  public static final AtomicReferenceFieldUpdater<DispatchedContinuation, Object> reusableContinuationUpdater =
      AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusableCancellableContinuation");

  public final Continuation<T> continuation;
  private volatile Object reusableCancellableContinuation;

  public DispatchedContinuation(Continuation<T> continuation) {
    this.continuation = continuation;
  }

  @Override
  public CoroutineContext getContext() {
    return continuation.getContext();
  }

  @Override
  public void resumeWith(Object result) {
    // Resumes on the caller's thread with no dispatcher, unlike kotlinx-coroutines, which
    // dispatches through the context's CoroutineDispatcher.
    continuation.resumeWith(result);
  }
}
