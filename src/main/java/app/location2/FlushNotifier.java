/*
 * Sent by FlushLocationsOperation.e() through the provider's listener holder; once delivered, it
 * asks that provider to flush.
 */
package app.location2;

import com.google.android.gms.location.LocationCallback;

import app.tasks.ListenerHolder;

public final class FlushNotifier implements ListenerHolder.Notifier {
	public final FlushLocationsOperation owner;

	public FlushNotifier(FlushLocationsOperation operation) {
		owner = operation;
	}

	@Override
	public void onNotifyFailed() {
		
	}

	@Override
	public void onSuccess(Object listener) {
		// If the listener is not a LocationCallback, the cast throws ClassCastException and flush
		// is never reached.
		LocationCallback callback = (LocationCallback)listener;
		owner.provider.flush();
	}
}
