/*
 * Fills an AtomicReference with conditional properties from the remote service. It holds the
 * reference's monitor throughout and notifies it at the end, so a thread waiting on it wakes once
 * a result is set. Both a missing connection and a RemoteException are logged and store an empty
 * list, so both failure paths still leave a list in the reference.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyQuery implements Runnable {

    public final String appId;

    public final ServiceRequest appInfo;

    public final ServiceConnection2 client;

    public final String eventName;

    /**
     * Serves as both the result slot and the monitor; calling notify in run is allowed only
     * because the whole body is synchronized on this object.
     */
    public final AtomicReference resultRef;

    public UserPropertyQuery(ServiceConnection2 serviceconnection2, AtomicReference atomicreference, String appId, String eventName, ServiceRequest appinfo) {
        client = serviceconnection2;
        resultRef = atomicreference;
        this.appId = appId;
        this.eventName = eventName;
        appInfo = appinfo;
    }

    @Override
    public final void run() {
        synchronized (resultRef) {
            try {
                ServiceConnection2 serviceconnection2 = client;
                RemoteService remoteService = serviceconnection2.service;
                if (remoteService == null) {
                    MeasurementLogger measurementlogger = serviceconnection2.app.logger;
                    AppMeasurementImpl.checkLogger(measurementlogger);
                    measurementlogger.errorLog.logFormat("(legacy) Failed to get conditional properties; not connected to service", null, appId, eventName);
                    resultRef.set(Collections.emptyList());
                    // The finally block still runs on this return, so the waiting thread is
                    // notified.
                    return;
                }
                if (TextUtils.isEmpty(null)) {
                    Preconditions.checkNotNull(appInfo);
                    resultRef.set(remoteService.getConditionalProperties(appId, eventName, appInfo));
                } else {
                    resultRef.set(remoteService.getConditionalPropertiesForApp(null, appId, eventName));
                }
                // Reached only when the remote call returned without throwing.
                serviceconnection2.onServiceUsed();
            } catch (RemoteException e) {
                MeasurementLogger measurementlogger = client.app.logger;
                AppMeasurementImpl.checkLogger(measurementlogger);
                measurementlogger.errorLog.logFormat("(legacy) Failed to get conditional properties; remote exception", null, appId, e);
                resultRef.set(Collections.emptyList());
            } finally {
                // wake the thread waiting for the result
                resultRef.notify();
            }
        }
    }
}
