/*
 * Fetches conditional properties for an appId and event name from the remote measurement service
 * and delivers them to a BundleReceiver as a list of Bundles. With no service connection it logs
 * an error and delivers an empty list. A RemoteException is logged and also delivered as an empty
 * list. Both the normal exit and the Throwable handler call returnList, so the receiver is
 * answered whether the call succeeds, fails or throws.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.measurement.BundleReceiver;

import java.util.ArrayList;

public final class GetConditionalPropertiesListTask implements Runnable {
    public final ServiceRequest appInfo;
    public final String appId;
    public final BundleReceiver callback;
    public final ServiceConnection2 client;
    public final String eventName;

    public GetConditionalPropertiesListTask(ServiceConnection2 serviceConnection2, String appId, String eventName, ServiceRequest request, BundleReceiver receiver) {
        this.client = serviceConnection2;
        this.appId = appId;
        this.eventName = eventName;
        this.appInfo = request;
        this.callback = receiver;
    }

    @Override
    public final void run() {
        String appId = this.appId;
        String eventName = this.eventName;
        BundleReceiver receiver = this.callback;
        ServiceConnection2 serviceConnection2 = this.client;
        // Starts empty and is replaced only after a successful remote call, so any failure
        // delivers an empty list.
        ArrayList<Bundle> arrayList = new ArrayList<>();
        try {
            try {
                RemoteService remoteService = serviceConnection2.service;
                if (remoteService == null) {
                    MeasurementLogger logger = ((AppMeasurementImpl) serviceConnection2.app).logger;
                    AppMeasurementImpl.checkLogger(logger);
                    logger.errorLog.logWithValues(appId, eventName, "Failed to get conditional properties; not connected to service");
                } else {
                    Preconditions.checkNotNull(this.appInfo);
                    arrayList = MeasurementDiagnostics.toBundleList(remoteService.getConditionalProperties(appId, eventName, this.appInfo));
                    // Runs only after the remote call and conversion both succeeded.
                    serviceConnection2.onServiceUsed();
                }
            } catch (RemoteException e) {
                MeasurementLogger logger = ((AppMeasurementImpl) serviceConnection2.app).logger;
                AppMeasurementImpl.checkLogger(logger);
                logger.errorLog.logFormat("Failed to get conditional properties; remote exception", appId, eventName, e);
            }
        } catch (Throwable t) {
            AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) serviceConnection2.app;
            MeasurementDiagnostics measurementDiagnostics2 = appMeasurementImpl2.diagnostics;
            AppMeasurementImpl.checkDiagnostics(measurementDiagnostics2);
            measurementDiagnostics2.returnList(receiver, arrayList);
            throw t;
        }
        // Normal exit, reached after success or after a logged failure.
        AppMeasurementImpl appMeasurementImpl3 = (AppMeasurementImpl) serviceConnection2.app;
        MeasurementDiagnostics measurementDiagnostics3 = appMeasurementImpl3.diagnostics;
        AppMeasurementImpl.checkDiagnostics(measurementDiagnostics3);
        measurementDiagnostics3.returnList(receiver, arrayList);
    }
}
