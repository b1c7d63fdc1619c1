// Stand-in for kotlin-stdlib's internal ContinuationImpl (not usable outside the stdlib): a continuation that
// caches the intercepted form of itself.
package coroutineimpl;

import kotlin.coroutines.Continuation;

public abstract class InterceptableResumable implements Continuation<Object> {
    /**
     * Nothing fills this here; ContinuationImpl.intercepted() fills it from the context's
     * interceptor.
     */
    public Continuation<Object> intercepted;
}
