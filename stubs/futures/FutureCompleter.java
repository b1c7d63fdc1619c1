// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.Completer (its fields and constructor are
// package-private there): resolves its future once, with a value, a failure or a cancellation.
package futures;

public final class FutureCompleter<T> {
    public Object tag;
    public CompleterFuture<T> future;

    public boolean set(T value) {
        // Keeps the future and tag after success; the androidx Completer clears them.
        return future != null && future.delegate.resolve(value);
    }

    public boolean setException(Throwable t) {
        return future != null && future.delegate.resolve(new ValueFuture.Failure(t));
    }

    public boolean setCancelled() {
        return future != null && future.delegate.cancelled();
    }
}
