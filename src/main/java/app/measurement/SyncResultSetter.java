/*
 * Fetches a stored value under the registry's key, falling back to the registry default, and
 * publishes it into a shared reference for a thread waiting on that reference's monitor.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultSetter implements Runnable {
    public final AppMeasurementHost host;
    public final AtomicReference reference;

    public SyncResultSetter(AppMeasurementHost host, AtomicReference reference) {
        this.host = host;
        this.reference = reference;
    }

    @Override
    public final void run() {
        // fills the reference and wakes the thread waiting on it
        synchronized (this.reference) {
            try {
                AtomicReference reference = this.reference;
                AppMeasurementImpl impl = this.host.impl;
                reference.set(impl.prefs.fetch(impl.getRegistry().getKey(), SupplierRegistry.DEFAULT_VALUE));
            } finally {
                // Notifying in finally wakes the waiter even if the fetch throws, and the
                // reference then keeps its old value.
                this.reference.notify();
            }
        }
    }
}
