/*
 * Passes one event through an optional per-package EES runtime before handing it to the helper's
 * processEvent. A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
 * first renamed to _cmpx. The event is processed unchanged if the package has no EES config, no
 * loaded runtime, or the runtime did not apply. Otherwise the edited event, or the original if
 * nothing changed, is processed. Every event the runtime created is then processed too, each with
 * the same request.
 */
package app.measurement;

import android.os.BaseBundle;
import android.text.TextUtils;

import app.util.AppUtils;
import jalvovik.AudioHeaderCodec;

import com.google.android.gms.internal.measurement.EesEvent;
import com.google.android.gms.internal.measurement.EesException;
import com.google.android.gms.internal.measurement.EesResult;
import com.google.android.gms.internal.measurement.EesRuntime;

import java.util.HashMap;

public final class EventProcessingTask implements Runnable {
    public final ServiceRequest appInfo;
    public final EventParams event;
    public final ConditionalPropertyHelper taskExecutor;

    public EventProcessingTask(ConditionalPropertyHelper helper, EventParams event, ServiceRequest request) {
        this.taskExecutor = helper;
        this.event = event;
        this.appInfo = request;
    }

    @Override
    public final void run() {
        ConditionalPropertyHelper taskExecutor = this.taskExecutor;
        EventParams event = this.event;
        MeasurementEngine engine = taskExecutor.engine;
        if ("_cmp".equals(event.name)) {
            EventParamBundle params = event.params;
            if (params != null) {
                BaseBundle bundle = params.bundle;
                if (bundle.size() != 0) {
                    String cis = bundle.getString("_cis");
                    if ("referrer broadcast".equals(cis) || "referrer API".equals(cis)) {
                        engine.getLogger().infoLog.logWithValue(event.toString(), "Event has been filtered ");
                        // Params, origin and timestamp are kept; only the name changes, so the
                        // rest of this method and processEvent see _cmpx.
                        event = new EventParams("_cmpx", event.params, event.origin, event.timestamp);
                    }
                }
            }
        }
        String eventName = event.name;
        EventHelper config = engine.config;
        EventUtils eventUtils = engine.eventUtils;
        MeasurementEngine.ensureInitialized(config);
        ServiceRequest request = this.appInfo;
        if (!config.hasEesConfig(request.packageName)) {
            taskExecutor.processEvent(event, request);
            return;
        }
        String packageName = request.packageName;
        engine.getLogger().verboseLog.logWithValue(packageName, "EES config found for");
        EesRuntime runtime = null;
        // An empty package name leaves runtime null, which takes the unprocessed path below.
        if (!TextUtils.isEmpty(packageName)) {
            runtime = (EesRuntime) config.eesRuntimes.get(packageName);
        }
        if (runtime == null) {
            engine.getLogger().verboseLog.logWithValue(packageName, "EES not loaded for");
            taskExecutor.processEvent(event, request);
            return;
        }
        EesResult result = null;
        boolean applied = false;
        try {
            // result is taken before process runs and is not read again, so the checks below see
            // whatever this object holds after processing.
            result = runtime.result;
            MeasurementEngine.ensureInitialized(eventUtils);
            HashMap map = EventUtils.bundleToMap(event.params.toBundle(), true);
            // When the lookup returns a name, EES sees that name instead of the event's own; a
            // null lookup keeps the original name.
            String mappedName = AppUtils.lookupByKey(eventName, AudioHeaderCodec.RESERVED_PARAM_PREFIXES, AudioHeaderCodec.EVENT_NAMES);
            String lookupName = mappedName == null ? eventName : mappedName;
            applied = runtime.process(new EesEvent(lookupName, event.timestamp, map));
        } catch (EesException e) {
            // An EES failure leaves applied false, so the event is still processed unchanged after
            // this log.
            engine.getLogger().errorLog.logWithValues(request.appId, eventName, "EES error. appId, eventName");
        }
        if (!applied) {
            engine.getLogger().verboseLog.logWithValue(eventName, "EES was not applied to event");
            taskExecutor.processEvent(event, request);
            return;
        }
        // Comparing current with original decides whether the edited copy replaces the incoming
        // event.
        if (!result.current.equals(result.original)) {
            engine.getLogger().verboseLog.logWithValue(eventName, "EES edited event");
            MeasurementEngine.ensureInitialized(eventUtils);
            taskExecutor.processEvent(EventUtils.toEvent(result.current), request);
        } else {
            taskExecutor.processEvent(event, request);
        }
        // Created events are processed after the main event, in list order.
        if (!result.createdEvents.isEmpty()) {
            for (EesEvent createdEvent : result.createdEvents) {
                engine.getLogger().verboseLog.logWithValue(createdEvent.name, "EES logging created event");
                MeasurementEngine.ensureInitialized(eventUtils);
                taskExecutor.processEvent(EventUtils.toEvent(createdEvent), request);
            }
        }
    }
}
