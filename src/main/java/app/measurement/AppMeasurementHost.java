/*
 * A front-end component that turns error reports into warnings on the measurement log and writes
 * the measurement_enabled preference. It calls initialize in its own constructor, so creating it
 * is enough.
 */
package app.measurement;

/**
 * The front-end measurement API object; its calls are queued as tasks that reach the container.
 */
public final class AppMeasurementHost extends ServiceHolder {
    /** Error events ("_err") go to the measurement log. */
    public final app.common.ErrorReporter errorReporter = (appId, name, params) -> impl.logger.warn.log(params, name);

    public AppMeasurementHost(AppMeasurementImpl impl) {
        super(impl);
        initialize();
    }

    /** Sets whether measurement is enabled (null clears the setting); persist keeps it in the preferences. */
    public void updateState(Boolean enabled, boolean persist) {
        android.content.SharedPreferences.Editor editor = impl.prefs.getPreferences().edit();
        if (!persist) {
            return;
        }
        // A null value removes the key rather than storing false, so a later read falls back to
        // its own default.
        if (enabled == null) {
            editor.remove("measurement_enabled").apply();
        } else {
            editor.putBoolean("measurement_enabled", enabled).apply();
        }
    }
}
