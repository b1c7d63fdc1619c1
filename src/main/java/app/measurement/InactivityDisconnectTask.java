/*
 * Delayed task that, when run on the worker, logs the inactivity and drops the service connection
 * if it is still connected.
 */
package app.measurement;

public final class InactivityDisconnectTask extends DelayedTask {
    public final ServiceConnection2 connection;

    public InactivityDisconnectTask(ServiceConnection2 connection, TaskScheduler scheduler) {
        super(scheduler);
        this.connection = connection;
    }

    @Override
    public final void execute() {
        ServiceConnection2 connection = this.connection;
        connection.verifyOnWorker();
        // A connection that is already closed makes this a silent no-op.
        if (!connection.isConnected()) {
            return;
        }
        MeasurementLogger logger = connection.impl.logger;
        AppMeasurementImpl.checkLogger(logger);
        logger.info.log("Inactivity, disconnecting from the service");
        connection.disconnect();
    }
}
