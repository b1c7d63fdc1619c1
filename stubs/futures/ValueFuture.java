// Stand-in for androidx concurrent-futures' AbstractResolvableFuture (package-private there): a future whose value
// is set once through ATOMIC, then published by complete().
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public class ValueFuture<T> extends AbstractFuture<T> {
    public static final Atomic ATOMIC = new Atomic();

    volatile Object value;

    /** A failure recorded as the future's value. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Sets a future's value only if it still holds the expected one. */
    public static final class Atomic {
        public synchronized boolean compareAndSetValue(ValueFuture<?> future, Object expect, Object update) {
            if (future.isDone() || future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @SuppressWarnings("unchecked")
    public static void complete(ValueFuture<?> future) {
        Object v = future.value;
        if (v instanceof Failure) {
            future.setException(((Failure) v).exception);
        } else {
            ((ValueFuture<Object>) future).set(v);
        }
    }

    boolean resolve(Object v) {
        if (ATOMIC.compareAndSetValue(this, null, v)) {
            complete(this);
            return true;
        }
        return false;
    }

    boolean cancelled() {
        return cancel(false);
    }
}
