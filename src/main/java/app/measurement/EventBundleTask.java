/*
 * Runs one of two jobs chosen by kind. Kind 0, built from a host, works through the host's service
 * connection on the worker thread. It submits a UserPropertyQuery that carries the shared
 * reference, the property name and value, and a freshly built request. Kind 1, built from a
 * connection, asks the remote service to turn event params into bytes for the given name. It then
 * passes those bytes, or null, to the diagnostics sender together with the stored a1_2 object.
 */
package app.measurement;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class EventBundleTask implements Runnable {
    /**
     * 0 for the host constructor and 1 for the connection constructor; owner, first and second
     * change type with it.
     */
    public final int kind;
    public final ServiceHolder owner;
    public final Object first;
    public final String name;
    public final Object second;

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        ServiceHolder owner = this.owner;
        switch (kind) {
            case 0: {
                ServiceConnection2 connection = ((AppMeasurementImpl) ((AppMeasurementHost) owner).impl).getServiceConnection();
                AtomicReference reference = (AtomicReference) first;
                String name = this.name;
                String value = (String) second;
                // The thread and initialization checks come before buildRequest(false), so a
                // failing check leaves nothing submitted.
                connection.verifyOnWorker();
                connection.checkInitialized();
                ServiceRequest request = connection.buildRequest(false);
                connection.submit(new UserPropertyQuery(connection, reference, name, value, request));
                return;
            }
            default: {
                // the bundle result is reported on every path, also when sending failed
                byte[] bs = null;
                try {
                    try {
                        ServiceConnection2 connection = (ServiceConnection2) owner;
                        RemoteService service = connection.service;
                        if (service == null) {
                            MeasurementLogger logger = ((AppMeasurementImpl) connection.impl).logger;
                            AppMeasurementImpl.checkLogger(logger);
                            logger.error.log("Discarding data. Failed to send event to service to bundle");
                        } else {
                            bs = service.toBundle((EventParams) first, this.name);
                            ((ServiceConnection2) owner).flushPending();
                        }
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((AppMeasurementImpl) ((ServiceConnection2) owner).impl).logger;
                        AppMeasurementImpl.checkLogger(logger);
                        logger.error.log(e, "Failed to send event to the service to bundle");
                    }
                } catch (Throwable e) {
                    MeasurementDiagnostics diagnostics = ((AppMeasurementImpl) ((ServiceConnection2) owner).impl).diagnostics;
                    AppMeasurementImpl.checkDiagnostics(diagnostics);
                    diagnostics.sendBytes((com.google.android.gms.internal.measurement.a1_2) second, bs);
                    throw e;
                }
                MeasurementDiagnostics diagnostics = ((AppMeasurementImpl) ((ServiceConnection2) owner).impl).diagnostics;
                AppMeasurementImpl.checkDiagnostics(diagnostics);
                diagnostics.sendBytes((com.google.android.gms.internal.measurement.a1_2) second, bs);
            }
        }
    }

    public EventBundleTask(AppMeasurementHost host, AtomicReference reference, String name, String value) {
        this.kind = 0;
        this.owner = host;
        this.first = reference;
        this.name = name;
        this.second = value;
    }

    public EventBundleTask(ServiceConnection2 connection, EventParams params, String name, com.google.android.gms.internal.measurement.a1_2 bundle) {
        this.kind = 1;
        this.owner = connection;
        this.first = params;
        this.name = name;
        this.second = bundle;
    }
}
