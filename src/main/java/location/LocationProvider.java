package location;

import android.os.Looper;

/**
 * An interface for abstracting a provider of location data.
 */

public interface LocationProvider {

  /**
   * Retrieves the last location.
   *
   * @param callback a wrapper that is used to get the response of the location query
   */
  void getLastLocation(LocationCallback<LocationResultWrapper> callback);

  /**
   * Requests location updates described in the {@link LocationRequestWrapper} parameter.
   *
   * @param request the request definition for the points you wish to receive updates for
   * @param callback a wrapper that is used to get the response of the location update
   * @param looper A {@link Looper} to execute the update callbacks at
   */
  void requestLocationUpdates(LocationRequestWrapper request,
      LocationCallback<LocationResultWrapper> callback, Looper looper)
      throws SecurityException;

  /**
   * Removes location updates for a specific callback.
   *
   * @param callback wrapper used to receive the most recent response of a location query
   */
  void removeLocationUpdates(
      LocationCallback<LocationResultWrapper> callback) throws SecurityException;
}
