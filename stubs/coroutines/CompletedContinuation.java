// Stand-in for kotlinx-coroutines' internal CompletedContinuation state: the result and the cancel handler kept with it.
package coroutines;

public final class CompletedContinuation {
  public final Object result;
  public final Object cancelHandler;

  public CompletedContinuation(Object result, Object cancelHandler) {
    this.result = result;
    this.cancelHandler = cancelHandler;
  }
}
