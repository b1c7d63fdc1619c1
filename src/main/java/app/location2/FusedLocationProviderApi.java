/*
 * Binder interface to a fused location provider, listing the calls a client can make on it. Every
 * method may throw RemoteException because a call may cross into another process. Most calls
 * return nothing and report back through the callback or holder object passed in, each of which
 * carries a TaskCompletionSource for the caller's task.
 */
package app.location2;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.internal.ICancelToken;

/**
 * A generic API for a fused location provider.
 */
public interface FusedLocationProviderApi extends IInterface {
	/**
	 * If the provider answers through onStatusResult, the callback completes its task with the
	 * Boolean it holds.
	 */
	void flushLocations(SetBooleanResultCallback callback) throws RemoteException;
	
	void setLocationEnabled(boolean isEnabled, LocationResultCallback callback) throws RemoteException;

	@Deprecated
	LocationAvailability getLocationAvailability(String packageName) throws RemoteException;
	
	void injectLocation(Location location, LocationResultCallback callback) throws RemoteException;
	
	@Deprecated
	void removeLocationUpdates(com.google.android.gms.location.LastLocationRequest listenerType, LocationTaskHolder locationAccessor) throws RemoteException;
	
	/**
	 * Takes a LocationRequest; unregisterLocationReceiver below takes only the receiver and callback.
	 */
	void requestLocationUpdates(LocationListenerProxy listener, LocationRequest locationRequest, LocationResultCallback locationUpdateCallback) throws RemoteException;
	
	void requestLocationUpdatesWithIntent(com.google.android.gms.location.f_2 pendingIntentRequest, GetLocationHolder locationAccessor) throws RemoteException;
	
	void unregisterLocationReceiver(LocationListenerProxy receiver, LocationResultCallback callback) throws RemoteException;
	
	@Deprecated
	ICancelToken getCurrentLocation(com.google.android.gms.location.CurrentLocationRequest request, LocationTaskHolder locationAccessor) throws RemoteException;
	
	@Deprecated
	Location getLastLocation() throws RemoteException;
	
	@Deprecated
	void updateLocationRequest(LocationRequestUpdateData request) throws RemoteException;
	
	@Deprecated
	void setMockModeEnabled(boolean isEnabled) throws RemoteException;
	
	@Deprecated
	void setMockLocation(Location location) throws RemoteException;
}
