/*
 * Writes measurement messages to the Android log at five levels, all under one tag. Alias fields
 * share one LogWriter, so verbose and verboseLog are the same object. Every method funnels into
 * write, which puts the message first and the values after it.
 */
package app.measurement;

import android.util.Log;

/**
 * Leveled measurement log written to android.util.Log. Each level is reachable under the names its callers use.
 */
public final class MeasurementLogger {
    public final LogWriter verbose;
    public final LogWriter verboseLog;
    public final LogWriter debugLog;
    public final LogWriter info;
    public final LogWriter infoLog;
    public final LogWriter warn;
    public final LogWriter warning;
    public final LogWriter error;
    public final LogWriter errorLog;

    public MeasurementLogger(String tag) {
        // Each alias pair is one instance assigned twice, so both names log at the same priority.
        verbose = verboseLog = new LogWriter(tag, Log.VERBOSE);
        debugLog = new LogWriter(tag, Log.DEBUG);
        info = infoLog = new LogWriter(tag, Log.INFO);
        warn = warning = new LogWriter(tag, Log.WARN);
        error = errorLog = new LogWriter(tag, Log.ERROR);
    }

    /** The tag every level writes under. */
    public String logTag() {
        // Every writer was built with the same tag, so any level's tag would give the same result.
        return debugLog.tag;
    }

    /** One level: the message comes first in the log line, then the values. */
    public static final class LogWriter {
        public final String tag;
        public final int priority;

        public LogWriter(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void log(String message) {
            write(message);
        }

        /**
         * Most methods take the values first and the message last, yet the text still starts with
         * the message; logFormat takes the message first.
         */
        public void log(Object value, String message) {
            write(message, value);
        }

        public void logWith(Throwable error, String message) {
            write(message, error);
        }

        public void report(String message) {
            write(message);
        }

        public void reportWithValue(Object value, String message) {
            write(message, value);
        }

        public void reportWithValues(Object first, Object second, String message) {
            write(message, first, second);
        }

        public void logValue(long value, String message) {
            write(message, value);
        }

        public void logWithValue(Object value, String message) {
            write(message, value);
        }

        public void logWithValues(Object first, Object second, String message) {
            write(message, first, second);
        }

        public void logFormat(String message, Object first, Object second, Object third) {
            write(message, first, second, third);
        }

        private void write(String message, Object... values) {
            StringBuilder text = new StringBuilder(message);
            for (int i = 0; i < values.length; i++) {
                // Message "No remote config stored for" with value "a1" logs "No remote config
                // stored for: a1"; each further value follows after ", ".
                text.append(i == 0 ? ": " : ", ").append(values[i]);
            }
            Log.println(priority, tag, text.toString());
        }
    }
}
