/*
 * Runs one of two jobs chosen by kind. Kind 0 reads a conditional property description from a
 * Bundle. When measurement is enabled, it hands a ConditionalUserProperty with an empty origin and
 * an expiry event to the service connection. Kind 1 appends a runnable to the service's pending
 * list and asks the service to schedule the next task.
 */
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;

import com.google.android.gms.common.internal.Preconditions;

public final class MeasurementTask implements Runnable {
    // 0: clear a conditional user property, 1: queue a runnable on the service
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                AppMeasurementHost host = (AppMeasurementHost) second;
                Bundle bundle = (Bundle) first;
                host.verifyOnWorker();
                host.checkInitialized();
                // A null bundle, or a missing or empty name, throws before anything is built.
                Preconditions.checkNotNull(bundle);
                String name = bundle.getString("name");
                Preconditions.checkNotEmpty(name);
                // When measurement is disabled, the bundle only produces a log line and no
                // property reaches the connection.
                if (!host.impl.isEnabled()) {
                    MeasurementLogger logger = host.impl.logger;
                    AppMeasurementImpl.checkLogger(logger);
                    logger.info.log("Conditional property not cleared since app measurement is disabled");
                } else {
                    UserAttribute attribute = new UserAttribute(0L, null, name, "");
                    EventParams params;
                    try {
                        MeasurementDiagnostics diagnostics = host.impl.diagnostics;
                        AppMeasurementImpl.checkDiagnostics(diagnostics);
                        // creation_timestamp feeds both the expiry params and the property, so
                        // both carry the same time.
                        params = diagnostics.createEventParams(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException e) {
                        // Invalid expiry event data ends the run quietly, with nothing added to
                        // the connection.
                        return;
                    }
                    ConditionalUserProperty property = new ConditionalUserProperty(bundle.getString("app_id"), "", attribute, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), params);
                    host.impl.getServiceConnection().addConditionalProperty(property);
                }
                return;
            }
            default: {
                AppMeasurementService service = (AppMeasurementService) first;
                service.verifyOnMainThread();
                Runnable runnable = (Runnable) second;
                service.getScheduler().verifyOnWorker();
                // The pending list is created on first use, so service.pendingTasks may be null
                // until a kind 1 task runs.
                if (service.pendingTasks == null) {
                    service.pendingTasks = new ArrayList<>();
                }
                service.pendingTasks.add(runnable);
                service.scheduleNext();
            }
        }
    }

    public MeasurementTask(AppMeasurementHost host, Bundle bundle) {
        this.kind = 0;
        this.second = host;
        this.first = bundle;
    }

    public MeasurementTask(AppMeasurementService service, Runnable runnable) {
        this.kind = 1;
        this.first = service;
        this.second = runnable;
    }
}
