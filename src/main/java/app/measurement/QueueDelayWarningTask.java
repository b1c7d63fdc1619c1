/*
 * Delayed task that only logs a warning that tasks have waited a long time; when it fires depends
 * on whoever calls scheduleAfter on it.
 */
package app.measurement;

public final class QueueDelayWarningTask extends DelayedTask {
    public final ServiceConnection2 connection;

    public QueueDelayWarningTask(ServiceConnection2 connection, TaskScheduler scheduler) {
        super(scheduler);
        this.connection = connection;
    }

    @Override
    public final void execute() {
        MeasurementLogger logger = this.connection.impl.logger;
        AppMeasurementImpl.checkLogger(logger);
        logger.warning.log("Tasks have been queued for a long time");
    }
}
