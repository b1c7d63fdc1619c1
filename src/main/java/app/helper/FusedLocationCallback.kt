/*
 * Receives fused location fixes and copies the newest coordinates into Common and the helper's
 * lastPoint. It starts a background reverse geocode that writes the address to
 * Common.currentAddress, then hands the point to callback.
 */
package app.helper

import android.util.Log
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.mapbox.geojson.Point

class FusedLocationCallback(
    private val helper: LocationHelper,
    private val callback: (Point) -> Unit
) : LocationCallback() {
    /**
     * Only the batch's lastLocation is used. When that is null, nothing is updated and callback is
     * not called.
     */
    override fun onLocationResult(locationResult: LocationResult) {
        val location = locationResult.lastLocation
        if (location != null) {
            Common.latitude=location.latitude
            Common.longitude=location.longitude
            helper.reverseGeocode(location.latitude,location.longitude,true,
                { city -> Common.currentAddress=city },
                {}
            )
            helper.lastPoint= Point.fromLngLat(location.longitude, location.latitude)
            // Runs before geocoding finishes, so Common.currentAddress may not be updated yet.
            callback(helper.lastPoint!!)
            Log.d("TAG_location_2", "getCurrentLocation: ${location.latitude}    ${location.longitude}")
        }
    }
}
