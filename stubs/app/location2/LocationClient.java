// Stand-in for play-services-location's client of the Google Play services location service (obfuscated
// GmsClient): Play services is not here, so the service and its features are handed in, and it counts as
// connected to them from the start.
package app.location2;

import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.common.RemoteClient;
import app.tasks.ClientEventCallback;

public class LocationClient extends RemoteClient {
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

	public boolean isServiceRequired() { return true; }

	public boolean requiresAccount() { return false; }

	public int getMinApkVersion() { return 0; }

	public void validateAccount(IAccountAccessor accountAccessor, Set<Scope> scopes) { }

	public void onSignInComplete(ClientEventCallback callback) { }

	public String getRemoteServiceDescriptor() { return "com.google.android.gms.location.internal.IGoogleLocationManagerService"; }

	public Set<Scope> getScopes() { return Collections.emptySet(); }

	/**
	 * Reports success at once without binding; a real GmsClient binds to the Play services service
	 * first and reports the result later.
	 */
	public void startConnect(RemoteClient.ConnectCallback callback) { callback.onConnectionComplete(ConnectionResult.RESULT_SUCCESS); }

	/**
	 * Does nothing here; a real GmsClient unbinds, after which isConnected gives false.
	 */
	public void disconnect(String reason) { }

	public void disconnectQuietly() { }

	public boolean isConnecting() { return false; }

	/**
	 * Always true here, even before startConnect or after disconnect, unlike a real GmsClient.
	 */
	public boolean isConnected() { return true; }

	public Feature[] getAvailableFeatures() { return features.toArray(new Feature[0]); }

	public String getEndpointPackageName() { return "com.google.android.gms"; }
}
