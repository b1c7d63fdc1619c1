// Stand-in for play-services-location's client of the Google Play services location service (obfuscated
// GmsClient): Play services is not here, so the service and its features are handed in.
package app.location2;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationClient {
	/** Registered listener stubs by listener key; also the lock for their changes. */
	public final Map<Object, Object> listeners = new HashMap<>();
	private final FusedLocationProviderApi service;
	private final List<Feature> features;

	public LocationClient(FusedLocationProviderApi service, Feature... features) {
		this.service = service;
		this.features = Arrays.asList(features);
	}

	public boolean supportsFeature(Feature feature) {
		for (Feature f : features) {
			if (f.getName().equals(feature.getName()) && f.getVersion() >= feature.getVersion()) {
				return true;
			}
		}
		return false;
	}

	public FusedLocationProviderApi getRemoteService() {
		return service;
	}

	/** Registers the callback for updates of the request; the status reply completes the task. */
	public void requestUpdates(Object callback, LocationRequest request, TaskCompletionSource completion) throws RemoteException {
		service.requestLocationUpdates(new LocationListenerProxy(1, null, callback, null, null, null), request, new LocationResultCallback(null, completion));
	}
}
