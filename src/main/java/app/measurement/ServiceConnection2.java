/*
 * Gateway from the app to the measurement service; each public entry first calls checkThread on
 * the container's scheduler. A call goes through submit: while connected it runs at once, and
 * otherwise it is queued, a delay warning is scheduled and connect hands the bound service to
 * ServiceConnectionCallbacks, which posts a task on the scheduler. executeQueued drains the queue
 * in order and cancels the warning. Every successful remote call then calls onServiceUsed to push
 * the idle disconnect back.
 */
package app.measurement;

import android.content.ComponentName;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * The client of the measurement service: queues calls until connected, runs them, and disconnects after a
 * minute without use.
 */
public final class ServiceConnection2 extends ServiceHolder {
    /**
     * Each onServiceUsed pushes the idle disconnect this far out again, so a call at time t moves
     * it to t plus 60,000 ms.
     */
    public static final long INACTIVITY_MILLIS = 60_000L;
    /**
     * Delay after each enqueue at which queueDelayTask is scheduled; executeQueued cancels it.
     */
    public static final long QUEUE_WARNING_MILLIS = 60_000L;
    /**
     * When 1000 calls are already waiting, submit drops the next one. The 1001st call only logs an
     * error and never runs.
     */
    public static final int MAX_QUEUE = 1000;

    /**
     * Null while disconnected. ServiceConnectionCallbacks.onServiceConnected sets it, and
     * disconnect or handleServiceDisconnected clears it.
     */
    public RemoteService service;
    public final RemoteService boundService;
    public final ServiceConnectionCallbacks runner;
    public final List<Runnable> queue = new ArrayList<>();
    public final InactivityDisconnectTask inactivityTask;
    public final QueueDelayWarningTask queueDelayTask;

    public ServiceConnection2(AppMeasurementImpl app, RemoteService boundService) {
        super(app);
        this.boundService = boundService;
        this.runner = new ServiceConnectionCallbacks(this);
        this.inactivityTask = new InactivityDisconnectTask(this, app);
        this.queueDelayTask = new QueueDelayWarningTask(this, app);
    }

    public boolean isConnected() {
        checkThread();
        return service != null;
    }

    public void connect() {
        checkThread();
        // When already connected this does nothing, so no second connect callback is posted.
        if (service == null) {
            runner.onServiceConnected(boundService);
        }
    }

    public void disconnect() {
        checkThread();
        service = null;
        // Queued calls stay in the queue; only the idle timer is stopped.
        inactivityTask.cancel();
    }

    public static void handleServiceDisconnected(ServiceConnection2 connection, ComponentName name) {
        connection.checkThread();
        // Logs only on the first loss, so repeated disconnect callbacks stay silent.
        if (connection.service != null) {
            connection.service = null;
            connection.app.logger.verbose.logWithValue(name, "Disconnected from device MeasurementService");
        }
    }

    public ServiceRequest buildRequest(boolean withConsent) {
        // The consent string is read from prefs when the request is built. A queued call therefore
        // carries the consent from the moment it was submitted.
        return new ServiceRequest(app.getRegistry().getKey(), withConsent ? app.prefs.fetch("consent_settings", null) : null);
    }

    public void assertWorkerThread() {
        checkThread();
    }

    public void assertActive() {
        checkInitialized();
    }

    public ServiceRequest createRequest(boolean withConsent) {
        return buildRequest(withConsent);
    }

    public void enqueue(Runnable call) {
        submit(call);
    }

    /** Runs the call now when connected; otherwise queues it and connects. */
    public void submit(Runnable call) {
        checkThread();
        if (isConnected()) {
            call.run();
            return;
        }
        if (queue.size() >= MAX_QUEUE) {
            app.logger.error.log("Discarding data. Max runnable queue size reached");
            return;
        }
        queue.add(call);
        queueDelayTask.scheduleAfter(QUEUE_WARNING_MILLIS);
        connect();
    }

    public void executeQueued() {
        checkThread();
        app.logger.verbose.logWithValue(queue.size(), "Processing queued up service tasks");
        // The queue is copied and cleared before the calls run, so a call that submits again
        // doesn't change the list being iterated. While connected, such a call runs at once
        // anyway.
        List<Runnable> calls = new ArrayList<>(queue);
        queue.clear();
        queueDelayTask.cancel();
        for (Runnable call : calls) {
            call.run();
        }
    }

    /** Marks the connection used: the inactivity countdown starts over. */
    public void onServiceUsed() {
        checkThread();
        inactivityTask.scheduleAfter(INACTIVITY_MILLIS);
    }

    public void flushPending() {
        onServiceUsed();
    }

    public void addConditionalProperty(final ConditionalUserProperty property) {
        checkThread();
        // Built before submit, so the request is fixed at call time even if the call waits in the
        // queue.
        final ServiceRequest request = buildRequest(true);
        submit(new Runnable() {
            @Override
            public void run() {
                // Checked again when the call runs, because the service may have been dropped
                // between queuing and running.
                if (service == null) {
                    app.logger.error.log("Discarding data. Failed to set conditional user property");
                    return;
                }
                try {
                    service.setConditionalProperty(property, request);
                    onServiceUsed();
                } catch (RemoteException e) {
                    app.logger.error.log(e, "Failed to send conditional user property to the service");
                }
            }
        });
    }
}
