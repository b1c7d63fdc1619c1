// Stand-in for kotlin-stdlib's internal BaseContinuationImpl (not usable outside the stdlib): a suspend lambda
// that can create its coroutine for a receiver and a completion.
package coroutineimpl;

import kotlin.coroutines.Continuation;

/**
 * Abstract here; the stdlib's create throws UnsupportedOperationException unless a subclass
 * overrides it.
 */
public abstract class BaseResumable {
    // The completion is typed Object so that Kotlin does not read this as a suspend function.
    public abstract Continuation<Object> create(Object receiver, Object completion);
}
