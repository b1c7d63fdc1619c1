// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.SafeFuture (package-private there): the future
// a FutureCompleter resolves, backed by its delegate.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterFuture<T> implements ListenableFuture<T> {
    /**
     * Held strongly here; the androidx SafeFuture keeps its completer through a WeakReference.
     */
    public final FutureCompleter<T> completer;
    public final ValueFuture<T> delegate = new ValueFuture<>();

    public CompleterFuture(FutureCompleter<T> completer) {
        this.completer = completer;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Fires no completer cancellation listeners, unlike SafeFuture.cancel.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
