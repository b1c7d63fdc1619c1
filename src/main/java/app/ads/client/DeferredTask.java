/*
 * Runnable that carries one of three jobs, picked by taskType, with its inputs held in owner and
 * payload. Type 0 unwraps a View and adds it to an AdViewHost container. Type 1 merges a Bundle of
 * default event parameters into the stored set, drops invalid or surplus entries, persists the
 * result and queues it on the service connection. Any other type fills an AtomicReference from the
 * measurement config and wakes a thread waiting on it.
 */
package app.ads.client;

import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import app.common.ErrorReporter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.measurement.AppMeasurementHost;
import app.measurement.AppMeasurementImpl;
import app.measurement.DefaultParamsSender;
import app.measurement.MeasurementDiagnostics;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementPrefs;
import app.measurement.ServiceConnection2;
import app.measurement.ServiceRequest;
import app.measurement.SupplierRegistry;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 have their own cases, and every other value falls to the
     * default reference-filling case.
     */
    public final int taskType;
    /**
     * The cast target depends on taskType: an AdViewHost for 0, an AppMeasurementHost for 1, and
     * an AtomicReference otherwise.
     */
    public final Object owner;
    /**
     * For 0 this is an IObjectWrapper around a View, for 1 a Bundle or null, and otherwise the
     * AppMeasurementHost.
     */
    public final Object payload;

    public DeferredTask(Object container, int taskType, Object value){
        this.taskType = taskType;
        this.owner = container;
        this.payload = value;
    }

    /**
     * Fixes taskType to 2 so run takes the default branch. The host goes into payload and the
     * reference into owner.
     */
    public DeferredTask(AppMeasurementHost host, AtomicReference reference) {
        this.taskType = 2;
        this.payload = host;
        this.owner = reference;
    }

    @Override
    public final void run() {
        Object ownerObject = this.owner;
        switch(taskType){
            case 0:
                // Adds the unwrapped view to the host's container
                AdViewHost adViewHost = (AdViewHost) ownerObject;
                IObjectWrapper handle = (IObjectWrapper) payload;
                // Throws NullPointerException for a null host before the handle is unwrapped.
                adViewHost.getClass();
                View view = (View) ObjectWrapper.unwrap(handle);
                adViewHost.container.addView(view);
                return;
            case 1:
                // Validates and stores the default event parameters
                AppMeasurementHost host = (AppMeasurementHost) ownerObject;
                Bundle bundle = (Bundle) payload;
                // A null bundle skips merging and instead resets the stored parameters to an empty
                // Bundle, without queuing anything on the service connection.
                if(bundle != null) {
                    MeasurementPrefs preferences = host.measurement.prefs;
                    AppMeasurementImpl.ensureComponent(preferences);
                    Bundle storedParams = preferences.defaultEventParams.get();
                    Iterator<String> it = bundle.keySet().iterator();
                    ErrorReporter errorReporter;
                    // errorReporter is assigned on every pass, including the final one, so it is
                    // set for the limit report after the loop.
                    while(true){
                        boolean hasNext = it.hasNext();
                        errorReporter = host.errorReporter;
                        if(!hasNext) {
                            break;
                        }
                        String key = it.next();
                        Object value = bundle.get(key);
                        // Only null, String, Long and Double values pass this check. An Integer,
                        // for example, gets a warning, and it is also reported as error 27 if
                        // isReportableType accepts it.
                        if(value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                            AppMeasurementImpl.ensureComponent(host.measurement.diagnostics);
                            if(MeasurementDiagnostics.isReportableType(value)) {
                                AppMeasurementImpl.ensureComponent(host.measurement.diagnostics);
                                MeasurementDiagnostics.reportError(errorReporter, null, 27, null, null, 0);
                            }
                            MeasurementLogger typeLog = host.measurement.logger;
                            AppMeasurementImpl.ensureLog(typeLog);
                            typeLog.warn.reportWithValues(key, value, "Invalid default event parameter type. Name, value");
                        } else if(MeasurementDiagnostics.isInvalidParamName(key)) {
                            MeasurementLogger nameLog = host.measurement.logger;
                            AppMeasurementImpl.ensureLog(nameLog);
                            nameLog.warn.reportWithValue(key, "Invalid default event parameter name. Name");
                        } else {
                            // A null value deletes the key, so a single default parameter can be
                            // removed by mapping it to null.
                            if(value == null) {
                                storedParams.remove(key);
                            } else {
                                MeasurementDiagnostics diagnostics = host.measurement.diagnostics;
                                AppMeasurementImpl.ensureComponent(diagnostics);
                                // A value that fails isValidValue with the limit 100 is not
                                // stored, and any earlier value for that key stays in place.
                                if(diagnostics.isValidValue("param", key, 100, value)) {
                                    MeasurementDiagnostics writer = host.measurement.diagnostics;
                                    AppMeasurementImpl.ensureComponent(writer);
                                    writer.putValue(storedParams, key, value);
                                }
                            }
                        }
                    }
                    AppMeasurementImpl.ensureComponent(host.measurement.diagnostics);
                    int maxCount = host.measurement.config.getMaxParameterCount();
                    // The limit applies to the merged set, including keys stored by earlier calls.
                    if(storedParams.size() > maxCount) {
                        // Keeps only the first keys in sorted order up to the limit
                        int count = 0;
                        // Iterating over a TreeSet copy lets keys be removed from storedParams
                        // mid-loop. With maxCount 2 and keys d, a, c, b, the order is a, b, c, d,
                        // so c and d are dropped.
                        Iterator sortedKeys = new TreeSet(storedParams.keySet()).iterator();
                        while(sortedKeys.hasNext()) {
                            String str = (String) sortedKeys.next();
                            count++;
                            if(count > maxCount) {
                                storedParams.remove(str);
                            }
                        }
                        AppMeasurementImpl.ensureComponent(host.measurement.diagnostics);
                        MeasurementDiagnostics.reportError(errorReporter, null, 26, null, null, 0);
                        MeasurementLogger limitLog = host.measurement.logger;
                        AppMeasurementImpl.ensureLog(limitLog);
                        limitLog.warn.report("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                    MeasurementPrefs preferenceStore = host.measurement.prefs;
                    AppMeasurementImpl.ensureComponent(preferenceStore);
                    // Persisted before queuing, so the preferences hold the trimmed set even if a
                    // later step throws.
                    preferenceStore.defaultEventParams.set(storedParams);
                    ServiceConnection2 connection = host.measurement.getServiceConnection();
                    connection.assertWorkerThread();
                    connection.assertActive();
                    ServiceRequest request = connection.createRequest(false);
                    // DefaultParamsSender receives the same trimmed bundle that was persisted.
                    connection.enqueue(new DefaultParamsSender(connection, request, storedParams));
                    return;
                }
                MeasurementPrefs store = host.measurement.prefs;
                AppMeasurementImpl.ensureComponent(store);
                Bundle emptyParams = new Bundle();
                store.defaultEventParams.set(emptyParams);
                return;
            default:
                // Resolves the value into the reference and wakes the waiting thread
                synchronized(((AtomicReference) ownerObject)){
                    try {
                        AppMeasurementHost measurementHost = (AppMeasurementHost) payload;
                        ((AtomicReference) ownerObject).set(measurementHost.measurement.config.getValue(measurementHost.measurement.getRegistry().getKey(), SupplierRegistry.ENTRY));
                    } finally {
                        ((AtomicReference) ownerObject).notify();
                    }
                }
                return;
        }
    }
}
