/*
 * Reports whether an active network is connected, reading the platform ConnectivityManager from
 * the shared context on each call.
 */
package app.measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkConnectivityHelper extends InitializableComponent {
    public final boolean isNetworkConnected() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.impl.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        // A missing manager and a SecurityException from the lookup both leave info null, so the
        // result is false rather than an error.
        if (connectivityManager != null) {
            try {
                info = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
            }
        }
        return info != null && info.isConnected();
    }

    public NetworkConnectivityHelper(AppMeasurementService service) {
        super(service);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
