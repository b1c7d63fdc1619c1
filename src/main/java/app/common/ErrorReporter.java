/*
 * One call per error event, keyed by app id and event name with a Bundle of parameters.
 */
package app.common;

import android.os.Bundle;

/**
 * Receives the measurement error events ("_err") that validation reports.
 */
public interface ErrorReporter {
    void report(String appId, String name, Bundle params);
}
