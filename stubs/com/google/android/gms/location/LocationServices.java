// Stand-in for play-services-location's LocationServices entry point. The served library is on the
// class path and its data classes (LocationRequest, LocationCallback, LocationResult, settings
// request/response) are used as served; its clients only talk to the Google Play services app,
// which this host does not have (their tasks fail: no Play services), so the two clients the app
// uses are plain stand-ins over Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import com.google.android.gms.common.api.Api;

public final class LocationServices {
  private LocationServices() {}

  /** The served API's identity only (a key for API calls); its client builder is not used here. */
  public static final Api<Api.ApiOptions.NoOptions> API =
      new Api<>("LocationServices.API", new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {},
          new Api.ClientKey<Api.Client>());

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new LocationManagerFusedClient(context);
  }

  public static SettingsClient getSettingsClient(Context context) {
    return new LocationManagerSettingsClient(context);
  }
}
