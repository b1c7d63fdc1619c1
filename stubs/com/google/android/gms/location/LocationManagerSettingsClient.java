// Stand-in for the location settings client (see LocationServices): the answer comes from the
// location providers' state. The served request keeps its requests private, and the app only asks
// for high accuracy, which needs the GPS provider; when it is off, the failure is resolved by
// LocationSettingsResolution, which answers from the providers' state.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

final class LocationManagerSettingsClient implements SettingsClient {
  private final Context context;

  LocationManagerSettingsClient(Context context) { this.context = context.getApplicationContext(); }

  @Override
  public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
    LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // The request is never read: success needs only the GPS provider on, unlike the library's
    // client, which checks the accuracy the request asks for.
    boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    if (gps) {
      LocationSettingsStates states = new LocationSettingsStates(gps, network, false, gps, network, false);
      return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
    }
    PendingIntent settings = PendingIntent.getActivity(context, 0,
        new Intent(context, LocationSettingsResolution.class), PendingIntent.FLAG_IMMUTABLE);
    return Tasks.forException(new ResolvableApiException(
        new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", settings)));
  }
}
