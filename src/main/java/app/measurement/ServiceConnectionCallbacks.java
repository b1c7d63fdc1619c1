/*
 * Carries connection events to ServiceConnection2. A connect stores the service on the client at
 * once and leaves the follow-up to a ServiceRunnable posted on the scheduler. A disconnect only
 * posts a ServiceStartTask.
 */
package app.measurement;

/**
 * The connection callbacks of the service client: a connect runs the queued calls, a lost service is reported
 * to the client. Its callers read the client as connection and as target.
 */
public final class ServiceConnectionCallbacks {
    public final ServiceConnection2 connection;
    public final ServiceConnection2 target;

    public ServiceConnectionCallbacks(ServiceConnection2 connection) {
        this.connection = connection;
        this.target = connection;
    }

    public void onServiceConnected(RemoteService service) {
        connection.service = service;
        connection.app.scheduler.post(new ServiceRunnable(this));
    }

    public void onServiceDisconnected() {
        connection.app.scheduler.post(new ServiceStartTask(this));
    }
}
