/*
 * Wraps one LocationResult for delivery through a ListenerHolder. On delivery the listener is cast
 * to LocationCallback and gets onLocationResult; a failed delivery is ignored.
 */
package app.location2;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import app.tasks.ListenerHolder;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
	public final LocationResult locationResult;

	public LocationResultNotifier(LocationResult locationResult) {
		this.locationResult = locationResult;
	}

	@Override
	public void onNotifyFailed() {
		
	}

	@Override
	public void onSuccess(Object listener) {
		((LocationCallback)listener).onLocationResult(locationResult);
	}
}
