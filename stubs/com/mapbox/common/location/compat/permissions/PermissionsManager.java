// Stand-in for Mapbox common's PermissionsManager: asks Android whether a location permission is granted.
package com.mapbox.common.location.compat.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionsManager {
  public static boolean areLocationPermissionsGranted(Context context) {
    return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }
}
