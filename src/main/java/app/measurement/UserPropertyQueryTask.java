/*
 * Starts, on the worker thread, a user property lookup through the service connection for an
 * origin and name, passing the includeInternal flag along.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues a user property query whose result lands in the reference; it runs on the worker thread,
 * which later performs the query.
 */
public final class UserPropertyQueryTask implements Runnable {
    public final AppMeasurementHost host;
    public final AtomicReference reference;
    public final String origin;
    public final String name;
    public final boolean includeInternal;

    public UserPropertyQueryTask(AppMeasurementHost host, AtomicReference reference, String origin, String name, boolean includeInternal) {
        this.host = host;
        this.reference = reference;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        ServiceConnection2 connection = this.host.impl.getServiceConnection();
        AtomicReference reference = this.reference;
        String origin = this.origin;
        String name = this.name;
        boolean includeInternal = this.includeInternal;
        // The thread and initialization checks come before building the request, so a failing
        // check submits nothing.
        connection.verifyOnWorker();
        connection.checkInitialized();
        ServiceRequest request = connection.buildRequest(false);
        // All five stored values reach the listener unchanged, alongside a request built by
        // buildRequest(false).
        connection.submit(new UserPropertyListener(connection, reference, origin, name, request, includeInternal));
    }
}
