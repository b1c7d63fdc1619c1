/*
 * Turns the remote measurement calls into work on the engine's worker thread. Calls that return
 * nothing are queued and the caller doesn't wait. Calls that return a value go through call, which
 * blocks until the worker answers and turns any exception into a RemoteException. processEvent is
 * the exception: it reaches the engine directly on the calling thread.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The service side of the measurement calls: each call becomes a task on the engine's worker. Its callers read
 * the engine as impl and as engine.
 */
public final class ConditionalPropertyHelper implements RemoteService {
    /**
     * Both fields hold the same engine passed to the constructor.
     */
    public final MeasurementEngine impl;
    public final MeasurementEngine engine;

    public ConditionalPropertyHelper(MeasurementEngine engine) {
        this.impl = engine;
        this.engine = engine;
    }

    /**
     * The task is wrapped in a MeasurementTask with the engine before posting, and posted tasks
     * run on the worker in posting order.
     */
    private void queue(Runnable task) {
        engine.getScheduler().post(new MeasurementTask(engine, task));
    }

    /**
     * On the worker the callable runs at once; elsewhere the caller waits up to 30 seconds. A
     * timeout, an interrupt or an exception from the callable all come back as a RemoteException
     * whose message is the exception's text.
     */
    private Object call(Callable call) throws RemoteException {
        try {
            return engine.getScheduler().call(call);
        } catch (Exception e) {
            throw new RemoteException(String.valueOf(e));
        }
    }

    public void processEvent(EventParams event, ServiceRequest request) {
        engine.processEvent(event, request);
    }

    public void setConsent(ServiceRequest request) {
        queue(new ConsentSettingTask(this, request));
    }

    public String getAppInstanceId(ServiceRequest request) throws RemoteException {
        return (String) call(new AppInstanceIdCallable(engine, request));
    }

    /**
     * The params are copied when the task runs, not when it is queued, so changes the caller makes
     * before then are stored under the request's app id.
     */
    @Override
    public void sendDefaultParams(final Bundle params, final ServiceRequest request) {
        queue(new Runnable() {
            @Override
            public void run() {
                engine.defaultParams.put(request.appId, new Bundle(params));
            }
        });
    }

    /**
     * Runs on the worker: the event is processed with a request built from appId alone, then its
     * parameters are marshalled into bytes. The parcel is recycled in finally, even when writing
     * fails.
     */
    @Override
    public byte[] toBundle(final EventParams event, final String appId) throws RemoteException {
        return (byte[]) call(new Callable() {
            @Override
            public Object call() {
                processEvent(event, new ServiceRequest(appId, null));
                Parcel parcel = Parcel.obtain();
                try {
                    event.params.writeToParcel(parcel, 0);
                    return parcel.marshall();
                } finally {
                    parcel.recycle();
                }
            }
        });
    }

    /**
     * The query receives namePrefix before origin, the reverse of this method's parameter order.
     */
    @Override
    public List getConditionalProperties(String origin, String namePrefix, ServiceRequest request) throws RemoteException {
        return (List) call(new ConditionalPropertyListCall(this, request.appId, namePrefix, origin));
    }

    @Override
    public List getConditionalPropertiesForApp(String appId, String origin, String namePrefix) throws RemoteException {
        return (List) call(new ConditionalPropertyQuery(this, appId, namePrefix, origin));
    }

    @Override
    public List getUserProperties(final String origin, final String name, final boolean includeInternal, final ServiceRequest request) throws RemoteException {
        return (List) call(new Callable() {
            @Override
            public Object call() {
                return engine.getUserProperties(request.appId, origin, name, includeInternal);
            }
        });
    }

    @Override
    public void setConditionalProperty(ConditionalUserProperty property, ServiceRequest request) {
        queue(new ConditionalEventDispatcher(this, property, request));
    }
}
