/*
 * Builds the whole measurement container in one constructor. The shared services come first:
 * logger, config, preferences, system clock, main-looper executor, diagnostics and registry. Then
 * come the engine and the components that take this container, and a second pass initializes those
 * components. Components reach the shared pieces through the public fields or the TaskScheduler
 * getters. The static check methods all throw IllegalStateException for null; checkActiveComponent
 * also requires initialization.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The in-app measurement container: creates and holds every component. The measurement service it talks to
 * runs in this process (see MeasurementEngine).
 */
public final class AppMeasurementImpl implements TaskScheduler {
    public final Context context;
    public final AppMeasurementConfig initConfig;
    public final MeasurementLogger logger;
    /** A log tag set in place of the logger's own; none is set here, so logging follows the logger's tag. */
    public String customTag;
    public final MeasurementConfig config;
    public final MeasurementPrefs prefs;
    public final Clock clock;
    public final EventExecutor scheduler;
    public final MeasurementDiagnostics diagnostics;
    public final MeasurementEngine engine;
    public final ServiceConnection2 serviceConnection;
    public final ActivityTracker activityTracker;
    public final ImpressionStore impressionStore;
    public final EventDispatcher screenTracker;
    public final SessionComponent sessionComponent;
    /**
     * Its key is this app's package name.
     */
    private final Registry registry;

    public AppMeasurementImpl(AppMeasurementConfig initConfig) {
        this.initConfig = initConfig;
        context = initConfig.appContext;
        logger = new MeasurementLogger("FA");
        config = new MeasurementConfig();
        prefs = new MeasurementPrefs(context);
        clock = DefaultClock.getInstance();
        scheduler = new EventExecutor(context.getMainLooper());
        diagnostics = new MeasurementDiagnostics();
        registry = new Registry(context.getPackageName());
        // The engine takes this container, so it is built after the shared services.
        // serviceConnection takes the engine's helper, so it must come after the engine.
        engine = new MeasurementEngine(new ApplicationContextHolder(context), this);
        serviceConnection = new ServiceConnection2(this, engine.helper);
        activityTracker = new ActivityTracker(this);
        impressionStore = new ImpressionStore(this);
        screenTracker = new EventDispatcher(this);
        sessionComponent = new SessionComponent(this);
        // Initialization starts only once every component exists, so an initialize that looks up
        // another component finds it already created.
        serviceConnection.initialize();
        activityTracker.initialize();
        impressionStore.initialize();
        screenTracker.initialize();
    }

    private static void checkCreated(Object component) {
        // For example, checkCreated(null) throws "Component not created", while any non-null
        // object passes.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        checkCreated(component);
    }

    public static void ensureCreated(Object component) {
        checkCreated(component);
    }

    public static void checkLogger(MeasurementLogger logger) {
        checkCreated(logger);
    }

    public static void ensureLog(MeasurementLogger logger) {
        checkCreated(logger);
    }

    public static void checkComponent(Object component) {
        checkCreated(component);
    }

    public static void ensureComponent(Object component) {
        checkCreated(component);
    }

    /** A component that must exist and be initialized. */
    public static void checkActiveComponent(ServiceHolder component) {
        // The null check comes first, so checkInitialized is never called on null.
        checkCreated(component);
        component.checkInitialized();
    }

    public static void checkDiagnostics(MeasurementDiagnostics diagnostics) {
        checkCreated(diagnostics);
    }

    /** Whether measurement collects for this app, as the init config says. */
    public boolean isEnabled() {
        // Read from the init config on each call; the measurement_enabled preference is not
        // consulted here.
        return initConfig.enabled;
    }

    public ServiceConnection2 getServiceConnection() {
        return serviceConnection;
    }

    public Registry getRegistry() {
        return registry;
    }

    /**
     * The TaskScheduler getters return fields fixed at construction, so every caller shares one
     * context, clock, logger and executor.
     */
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Clock clock() {
        return clock;
    }

    @Override
    public MeasurementLogger getLogger() {
        return logger;
    }

    @Override
    public EventExecutor getScheduler() {
        return scheduler;
    }

    /** The app's registration: the key its data is kept under. */
    public static final class Registry {
        private final String key;

        public Registry(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
