// Stand-in for kotlinx-coroutines' internal CancellableContinuationImpl (internal, so not callable from Kotlin): a
// continuation over a delegate with its state and decision words; resuming completes it and resumes the delegate.
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class CancellableContinuationImpl<T> implements Continuation<T> {
  public static final AtomicReferenceFieldUpdater<CancellableContinuationImpl, Object> stateUpdater =
      AtomicReferenceFieldUpdater.newUpdater(CancellableContinuationImpl.class, Object.class, "state");
  public static final AtomicIntegerFieldUpdater<CancellableContinuationImpl> decisionAndIndexUpdater =
      AtomicIntegerFieldUpdater.newUpdater(CancellableContinuationImpl.class, "decisionAndIndex");

  public final int resumeMode;
  public final Continuation<T> delegate;
  private volatile Object state = ActiveState.instance;
  private volatile int decisionAndIndex = 536870911;
  private volatile boolean detached;

  public CancellableContinuationImpl(int resumeMode, Continuation<T> delegate) {
    this.resumeMode = resumeMode;
    this.delegate = delegate;
  }

  /** Cuts the link to the parent job, so a later cancellation of the parent no longer reaches it. */
  public void detachChild() {
    detached = true;
  }

  public boolean isDetached() {
    return detached;
  }

  @Override
  public CoroutineContext getContext() {
    return delegate.getContext();
  }

  @Override
  public void resumeWith(Object result) {
    // Resumes the delegate at once and ignores resumeMode and a second resume, where
    // kotlinx-coroutines dispatches by mode and throws IllegalStateException on a repeat.
    if (stateUpdater.compareAndSet(this, ActiveState.instance, new CompletedContinuation(result, null))) {
      delegate.resumeWith(result);
    }
  }
}
