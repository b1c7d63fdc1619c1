// Stand-in for the fused location client (see LocationServices): locations come from Android's
// LocationManager, from every enabled provider; the last location is the newest one known.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

final class LocationManagerFusedClient implements FusedLocationProviderClient {
  /** The listener registered for each callback, so any client instance can remove it. */
  private static final Map<LocationCallback, LocationListener> LISTENERS = new WeakHashMap<>();

  private final LocationManager locationManager;

  LocationManagerFusedClient(Context context) {
    locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
  }

  @Override
  public Task<Location> getLastLocation() {
    try {
      Location newest = null;
      for (String provider : locationManager.getProviders(true)) {
        Location l = locationManager.getLastKnownLocation(provider);
        if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
      }
      return Tasks.forResult(newest);
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
  }

  @Override
  public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
    removeLocationUpdates(callback);
    // Only the interval and the update limit are read from the request; its priority is ignored,
    // unlike the library's client, which honours it.
    final int maxUpdates = request.getMaxUpdates();
    LocationListener listener = new LocationListener() {
      private int delivered;

      @Override
      public void onLocationChanged(Location location) {
        if (delivered >= maxUpdates) return;
        delivered++;
        if (delivered >= maxUpdates) removeLocationUpdates(callback);
        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
      }
    };
    try {
      for (String provider : locationManager.getProviders(true)) {
        // A null looper means the main looper here, not the calling thread's looper as in the
        // library's client.
        locationManager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, listener,
            looper != null ? looper : Looper.getMainLooper());
      }
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
    synchronized (LISTENERS) {
      LISTENERS.put(callback, listener);
    }
    return Tasks.forResult(null);
  }

  @Override
  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener;
    synchronized (LISTENERS) {
      listener = LISTENERS.remove(callback);
    }
    if (listener != null) locationManager.removeUpdates(listener);
    return Tasks.forResult(null);
  }
}
