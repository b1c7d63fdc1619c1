/*
 * Lets a DelayedTask run on any host that supplies a context, a clock for timing, a logger and the
 * EventExecutor it posts to.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * What a DelayedTask needs from its host: context, clock, logger and worker.
 */
public interface TaskScheduler {
    Context getContext();

    Clock clock();

    MeasurementLogger getLogger();

    EventExecutor getScheduler();
}
