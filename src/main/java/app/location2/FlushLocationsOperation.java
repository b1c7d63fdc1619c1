/*
 * Turns flush signals and location updates into notifiers posted to the listener holder of the
 * wrapped LocationNotifier, so each event reaches registered callbacks through that holder.
 */
package app.location2;

public final class FlushLocationsOperation extends com.google.android.gms.location.q {
	/**
	 * The source whose listeners are notified when a flush completes.
	 */
	public final LocationNotifier provider;

	public FlushLocationsOperation(LocationNotifier operator) {
		provider = operator;
	}

	@Override
	public void e() {
		// The FlushNotifier calls provider.flush() only once the holder delivers it to a listener.
		provider.getResultHolder().notifyListener(new FlushNotifier(this));
	}

	@Override
	public void onLocationResult(com.google.android.gms.location.LocationResult result) {
		provider.getResultHolder().notifyListener(new LocationResultNotifier(result));
	}

	@Override
	public void onLocationAvailability(com.google.android.gms.location.LocationAvailability availability) {
		provider.getResultHolder().notifyListener(new LocationAvailabilityNotifier(availability));
	}
}
