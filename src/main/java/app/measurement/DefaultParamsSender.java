/*
 * Sends a bundle of default event parameters for one request to the connected remote service, and
 * logs an error instead when no service is bound or the remote call fails.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class DefaultParamsSender implements Runnable {
    public final ServiceConnection2 connection;
    public final ServiceRequest request;
    public final Bundle params;

    public DefaultParamsSender(ServiceConnection2 connection, ServiceRequest request, Bundle params) {
        this.connection = connection;
        this.request = request;
        this.params = params;
    }

    @Override
    public final void run() {
        ServiceRequest request = this.request;
        ServiceConnection2 connection = this.connection;
        RemoteService service = connection.service;
        // With no bound service the params are dropped after logging, and nothing is retried or
        // queued here.
        if (service == null) {
            MeasurementLogger logger = connection.impl.logger;
            AppMeasurementImpl.checkLogger(logger);
            logger.error.log("Failed to send default event parameters to service");
            return;
        }
        try {
            // A null request throws here, before the remote call is attempted.
            Preconditions.checkNotNull(request);
            service.sendDefaultParams(this.params, request);
        } catch (RemoteException e) {
            MeasurementLogger logger = connection.impl.logger;
            AppMeasurementImpl.checkLogger(logger);
            logger.error.log(e, "Failed to send default event parameters to service");
        }
    }
}
