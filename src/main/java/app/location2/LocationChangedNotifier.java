package app.location2;

import android.location.Location;

import app.tasks.ListenerHolder;

public final class LocationChangedNotifier implements ListenerHolder.Notifier {
	public final Location location;

	public LocationChangedNotifier(Location newLocation) {
		location = newLocation;
	}

	@Override
	public void onNotifyFailed() {
		
	}

	/**
	 * The listener must be a LocationListener, or a ClassCastException is thrown.
	 */
	@Override
	public void onSuccess(Object listener) {
		((com.google.android.gms.location.LocationListener)listener).onLocationChanged(location);
	}
}
