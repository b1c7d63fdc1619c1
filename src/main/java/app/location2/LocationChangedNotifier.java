package app.location2;

import android.location.Location;

import app.tasks.ListenerHolder;

public final class LocationChangedNotifier implements ListenerHolder.Notifier {
	
	public LocationChangedNotifier(Location newLocation) {
		
	}

	@Override
	public void onNotifyFailed() {
		
	}

	/**
	 * The listener must be of type d_2, or a ClassCastException is thrown.
	 */
	@Override
	public void onSuccess(Object listener) {
		((com.google.android.gms.location.d_2)listener).a();
	}
}
