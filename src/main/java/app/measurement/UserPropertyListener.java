/*
 * Fetches user properties for a thread that waits on the same AtomicReference. The result is
 * handed over by setting the reference and calling notify while holding its monitor. The waiter
 * must hold that monitor, call wait, and read the reference after it wakes. Failures are reported
 * as an empty list.
 */
package app.measurement;

import android.os.RemoteException;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the service for user properties and puts the list into the reference, waking the waiting thread.
 */
public final class UserPropertyListener implements Runnable {
    public final ServiceConnection2 connection;
    public final AtomicReference reference;
    public final String origin;
    public final String name;
    public final ServiceRequest request;
    public final boolean includeInternal;

    public UserPropertyListener(ServiceConnection2 connection, AtomicReference reference, String origin, String name, ServiceRequest request, boolean includeInternal) {
        this.connection = connection;
        this.reference = reference;
        this.origin = origin;
        this.name = name;
        this.request = request;
        this.includeInternal = includeInternal;
    }

    @Override
    public void run() {
        // notify() needs the reference's monitor; without this block it would throw
        // IllegalMonitorStateException.
        synchronized (reference) {
            try {
                RemoteService service = connection.service;
                if (service == null) {
                    connection.app.logger.error.logWithValues(origin, name, "Failed to get user properties; not connected to service");
                    reference.set(Collections.emptyList());
                    return;
                }
                reference.set(service.getUserProperties(origin, name, includeInternal, request));
                // The idle timer is restarted only after a successful call.
                connection.onServiceUsed();
            } catch (RemoteException e) {
                connection.app.logger.error.logWithValues(origin, e, "Failed to get user properties; remote exception");
                reference.set(Collections.emptyList());
            } finally {
                // In finally, so the waiter wakes on every path. An unchecked exception from the
                // service still notifies but leaves the reference as it was.
                reference.notify();
            }
        }
    }
}
