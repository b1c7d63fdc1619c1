// Stand-in for okhttp's okhttp3.internal.concurrent.TaskRunner (internal to okhttp's module): its task logger.
package taskqueue;

import java.util.logging.Logger;

public final class WorkRunner {
    /**
     * The logger is named after this class, not after okhttp's TaskRunner as in okhttp, so logging
     * levels set for okhttp's logger name do not reach it.
     */
    public static final Logger logger = Logger.getLogger(WorkRunner.class.getName());
}
