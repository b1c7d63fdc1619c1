/*
 * Keeps measurement state in memory, per app id. That state is consent settings, lazily made app
 * instances, conditional properties with the user properties they set, default event parameters
 * and a list of processed events. Each call's ServiceRequest appId selects the maps, and a
 * conditional property may name its own app. Construction builds the helpers and initializes the
 * network helper before marking the engine started. Queued tasks run through scheduleNext, and the
 * component counters and thread check let callers assert readiness.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The measurement engine: consent, app instances, conditional and user properties, default parameters and
 * the processed events of each app. It runs in this process on the app's worker (the main looper); nothing
 * is uploaded.
 */
public class AppMeasurementService implements TaskScheduler {
    public final Context context;
    public final AppMeasurementImpl impl;
    public final ConditionalPropertyStore conditionalStore = new ConditionalPropertyStore();
    /**
     * Keyed by app id; for an app with no entry, getConsentSettings parses defaults and does not
     * store them.
     */
    public final Map<String, ConsentSettings> consents = new HashMap<>();
    public final Map<String, AppInstance> appInstances = new HashMap<>();
    /**
     * Maps app id to property name to attribute; a later attribute with the same name replaces the
     * earlier one.
     */
    public final Map<String, Map<String, UserAttribute>> userProperties = new HashMap<>();
    public final Map<String, Bundle> defaultParams = new HashMap<>();
    /**
     * Events are appended in processing order, and this class never removes them.
     */
    public final List<EventParams> processedEvents = new ArrayList<>();
    public final EventHelper config;
    public final EventUtils eventUtils = new EventUtils();
    public final NetworkConnectivityHelper network;
    public final LifecycleComponent lifecycle;
    /**
     * Null means nothing is queued, and scheduleNext sets it back to null.
     */
    public List<Runnable> pendingTasks;
    /**
     * checkInitialized compares this count with initializedComponents; both start at 0, so the
     * check passes until the counts diverge.
     */
    public int createdComponents;
    public int initializedComponents;
    private boolean started;

    public AppMeasurementService(ApplicationContextHolder holder, AppMeasurementImpl impl) {
        this.context = holder.appContext;
        this.impl = impl;
        this.config = new EventHelper(this);
        this.lifecycle = new LifecycleComponent(this);
        this.network = new NetworkConnectivityHelper(this);
        network.initialize();
        // Set last, so ensureReady throws if called while the constructor is still running,
        // including from network.initialize.
        started = true;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkStore(ConditionalPropertyStore store) {
        ensureInitialized(store);
    }

    public final void ensureReady() {
        if (!started) {
            throw new IllegalStateException("Engine not started");
        }
    }

    public final void checkInitialized() {
        // For example, 3 created and 2 initialized throws, while equal counts pass.
        if (initializedComponents != createdComponents) {
            throw new IllegalStateException("Not all components initialized");
        }
    }

    public final void verifyOnMainThread() {
        // On a thread without a looper, myLooper is null, which also fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from main thread");
        }
    }

    /** Runs the queued tasks in order, once the engine is started. */
    public final void scheduleNext() {
        if (!started || pendingTasks == null) {
            return;
        }
        // The list is detached first, so tasks queued while these run go into a new list and wait
        // for the next call; [A, B] runs A, then B.
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public final ConsentSettings getConsentSettings(String appId) {
        ConsentSettings settings = consents.get(appId);
        return settings != null ? settings : ConsentSettings.parse(null);
    }

    public final void setConsentSettings(String appId, ConsentSettings settings) {
        consents.put(appId, settings);
    }

    /** Without analytics storage consent the app instance is dropped; a later grant makes a new id. */
    public final void handleConsentChange(ServiceRequest request) {
        // Current settings are read, so revoking storage consent drops the instance and the next
        // getAppInstance makes one with a new id.
        if (!getConsentSettings(request.appId).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            appInstances.remove(request.appId);
        }
    }

    public final AppInstance getAppInstance(ServiceRequest request) {
        AppInstance instance = appInstances.get(request.appId);
        // An instance is created on the first request for an app and reused after that, so its id
        // stays fixed until the consent check drops it.
        if (instance == null) {
            instance = new AppInstance(request.appId);
            appInstances.put(request.appId, instance);
        }
        return instance;
    }

    private static String appOf(ConditionalUserProperty property, ServiceRequest request) {
        // A property that names its own app wins over the request's app.
        return property.appId != null ? property.appId : request.appId;
    }

    public final void setConditionalProperty(ConditionalUserProperty property, ServiceRequest request) {
        String appId = appOf(property, request);
        // The store receives a copy carrying the resolved app id, not the caller's object.
        conditionalStore.put(new ConditionalUserProperty(appId, property.origin, property.attribute, property.creationTimestamp, property.active, property.triggerEventName, property.timedOutEvent, property.triggerTimeout, property.triggeredEvent, property.timeToLive, property.expiredEvent));
        // The user property is applied now only if the property is active or has no trigger; an
        // inactive one with trigger "purchase" is stored but sets nothing yet.
        if (property.active || TextUtils.isEmpty(property.triggerEventName)) {
            Map<String, UserAttribute> properties = userProperties.get(appId);
            if (properties == null) {
                properties = new HashMap<>();
                userProperties.put(appId, properties);
            }
            properties.put(property.attribute.name, property.attribute);
        }
    }

    /** Removes the property and its user property; its expired event is logged. */
    public final void clearConditionalProperty(ConditionalUserProperty property, ServiceRequest request) {
        String appId = appOf(property, request);
        // Removal uses the resolved app id and the attribute name, both in the store and in the
        // user properties.
        conditionalStore.remove(appId, property.attribute.name);
        Map<String, UserAttribute> properties = userProperties.get(appId);
        if (properties != null) {
            properties.remove(property.attribute.name);
        }
        if (property.expiredEvent != null) {
            // The expired event goes through processEvent, so it picks up the request app's
            // default parameters.
            processEvent(property.expiredEvent, request);
        }
    }

    public final List<UserAttribute> getUserProperties(String appId, String origin, String name, boolean includeInternal) {
        List<UserAttribute> result = new ArrayList<>();
        Map<String, UserAttribute> properties = userProperties.get(appId);
        // An unknown app gets an empty list, a new one on each call.
        if (properties == null) {
            return result;
        }
        for (UserAttribute attribute : properties.values()) {
            // An empty or null origin or name matches everything; origin "app" with name ""
            // returns every attribute of origin "app" whose name does not start with "_".
            if ((TextUtils.isEmpty(origin) || origin.equals(attribute.origin))
                    && (TextUtils.isEmpty(name) || name.equals(attribute.name))
                    && (includeInternal || !attribute.name.startsWith("_"))) {
                result.add(attribute);
            }
        }
        return result;
    }

    /** Keeps the event, with the app's default parameters added where the event has none of its own. */
    public final void processEvent(EventParams event, ServiceRequest request) {
        Bundle defaults = defaultParams.get(request.appId);
        // An event with null params is kept as it is, without defaults.
        if (defaults != null && event.params != null) {
            Bundle merged = new Bundle(defaults);
            // Event values overwrite defaults on shared keys: defaults {currency: USD, value: 1}
            // and params {value: 2} give {currency: USD, value: 2}.
            merged.putAll(event.params.toBundle());
            // A new EventParams carries the merged bundle, with name, origin and timestamp taken
            // over unchanged.
            event = new EventParams(event.name, new EventParamBundle(merged), event.origin, event.timestamp);
        }
        processedEvents.add(event);
        impl.logger.verbose.logWithValue(event, "Logging event");
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final Clock clock() {
        return impl.clock;
    }

    @Override
    public final MeasurementLogger getLogger() {
        return impl.logger;
    }

    @Override
    public final EventExecutor getScheduler() {
        return impl.scheduler;
    }
}
