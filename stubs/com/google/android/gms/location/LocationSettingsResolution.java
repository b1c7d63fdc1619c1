// Stand-in for Google Play services' location-settings dialog, the resolution that
// LocationManagerSettingsClient hands out when the GPS provider is off: it opens the system's
// location settings, and on return answers RESULT_OK when the GPS provider is on, else
// RESULT_CANCELED (the system settings screen itself always answers cancelled).
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

public class LocationSettingsResolution extends Activity {
  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    if (state == null) startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
    setResult(lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ? RESULT_OK : RESULT_CANCELED);
    finish();
  }
}
