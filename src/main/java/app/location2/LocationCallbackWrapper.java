/*
 * Implements the location transport interface u_2 over a LocationNotifier. Each delivered location
 * is wrapped in a LocationChangedNotifier and handed to the notifier's result holder, and b()
 * calls the notifier's flush.
 */
package app.location2;

import android.location.Location;

/**
 * The location-listener transport: each location the service sends is posted to the holder's listener.
 */
public final class LocationCallbackWrapper implements com.google.android.gms.location.u_2 {
	public final LocationNotifier provider;

	public LocationCallbackWrapper(LocationNotifier provider) {
		this.provider = provider;
	}

	@Override
	public void onLocationChanged(Location location) {
		provider.getResultHolder().notifyListener(new LocationChangedNotifier(location));
	}

	@Override
	public void b() {
		provider.flush();
	}
}
