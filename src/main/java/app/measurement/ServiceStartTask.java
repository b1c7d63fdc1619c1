/*
 * Reports the service connection as disconnected by passing
 * ServiceConnection2.handleServiceDisconnected a ComponentName built from the app's context and a
 * fixed measurement service class name.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceStartTask implements Runnable {
    public final ServiceConnectionCallbacks holder;

    public ServiceStartTask(ServiceConnectionCallbacks serviceHolder) {
        this.holder = serviceHolder;
    }

    @Override
    public final void run() {
        ServiceConnectionCallbacks serviceHolder = this.holder;
        ServiceConnection2 serviceConnection2 = serviceHolder.connection;
        Context context = serviceConnection2.app.context;
        ServiceConnection2.handleServiceDisconnected(serviceConnection2, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
