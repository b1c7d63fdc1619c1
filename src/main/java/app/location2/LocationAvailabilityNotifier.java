/*
 * Carries one LocationAvailability value through a ListenerHolder. When the holder delivers it,
 * the listener is cast to LocationCallback and receives onLocationAvailability; a failed delivery
 * does nothing.
 */
package app.location2;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

import app.tasks.ListenerHolder;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
	public final LocationAvailability locationAvailability;

	public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
		this.locationAvailability = locationAvailability;
	}

	@Override
	public void onNotifyFailed() {
		
	}

	@Override
	public void onSuccess(Object listener) {
		((LocationCallback)listener).onLocationAvailability(locationAvailability);
	}
}
