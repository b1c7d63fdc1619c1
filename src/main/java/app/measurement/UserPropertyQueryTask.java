package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues a user property query whose result lands in the reference; it runs on the worker thread,
 * which later performs the query.
 */
public final class UserPropertyQueryTask implements Runnable {
    public final AppMeasurementHost host;
    public final AtomicReference reference;
    public final String packageName;
    public final String name;
    public final boolean includeInternal;

    public UserPropertyQueryTask(AppMeasurementHost host, AtomicReference reference, String packageName, String name, boolean includeInternal) {
        this.host = host;
        this.reference = reference;
        this.packageName = packageName;
        this.name = name;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        ServiceConnection2 connection = ((AppMeasurementImpl) this.host.impl).getServiceConnection();
        AtomicReference reference = this.reference;
        String packageName = this.packageName;
        String name = this.name;
        boolean includeInternal = this.includeInternal;
        connection.verifyOnWorker();
        connection.verifyNotOnWorker();
        ServiceRequest request = connection.buildRequest(false);
        connection.submit(new UserPropertyListener(connection, reference, packageName, name, request, includeInternal));
    }
}
