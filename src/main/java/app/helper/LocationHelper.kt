/*
 * Gets the device position from the fused location provider and turns coordinates into address
 * text with Geocoder. Results go both to callbacks and into the shared Common fields and
 * lastPoint. requestCurrentLocation tries the cached last location first and falls back to a
 * one-fix request, while setOnLocationListener keeps receiving fixes. Both reverse geocode each
 * fix with fetchParams true, so Common's city, state, country and postal fields follow the latest
 * geocoded position. Both return without any callback when neither fine nor coarse location
 * permission is granted.
 */
package app.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class LocationHelper(private val context: Context) {

    private val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Set on every fix before the callback runs, so callbacks can read it; it stays null until the
     * first fix.
     */
    var lastPoint: Point? = null


    /**
     * Work runs on Dispatchers.IO, so onComplete and onFail are invoked on a background thread.
     */
    fun reverseGeocode(
        latitude: Double, longitude: Double,  fetchParams: Boolean, onComplete: (String) -> Unit, onFail: () -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Keeps its initial value when Geocoder finds no address; onComplete, not onFail,
                // is still called in that case.
                var city = ""
                val geocoder = Geocoder(context, Locale.getDefault())
                // Asks for at most one result. Any exception thrown here, such as an IOException
                // when the geocoding service can't be reached, becomes onFail.
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    val addr = addresses[0]
                    city = addr.getAddressLine(0)
                    // Each Common field is overwritten only when the address has that part, so a
                    // missing part keeps the value from an earlier fix.
                    if (fetchParams) {
                        if (addresses[0].locality != null) {
                            Common.cityName = addresses[0].locality
                        }
                        if (addresses[0].adminArea != null) {
                            Common.stateName = addresses[0].adminArea
                        }
                        if (addresses[0].countryName != null) {
                            Common.countryName = addresses[0].countryName
                        }
                        if (addresses[0].countryCode != null) {
                            Common.countryCode = addresses[0].countryCode
                        }
                        if (addresses[0].postalCode != null) {
                            Common.postalCode = addresses[0].postalCode
                        }
                    }
                }
                onComplete(city)
            } catch (e: Exception) {
                Log.d("TAG", "getAddress: ${e.message}")
                onFail()
            }
        }
    }

    fun requestCurrentLocation( onComplete: (Point) -> Unit) {
        // If neither fine nor coarse location permission is granted, the method returns silently
        // and onComplete is never called.
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return
        }
        fusedClient.lastLocation.addOnSuccessListener(SuccessCallbackForwarder {
            location ->
            location as Location?
            if (location != null) {
                Common.latitude = location.latitude
                Common.longitude = location.longitude
                // The geocode finishes later on a background thread, and onComplete below does not
                // wait for it.
                reverseGeocode(location.latitude, location.longitude,true,
                    AddressSetter,
                    NoOpAction
                )
                lastPoint = Point.fromLngLat(
                    location.longitude, location.latitude
                )
                onComplete(lastPoint!!)
                Log.d("TAG_location", "getCurrentLocation: ${location.latitude}    ${location.longitude}")
            }else{
                val locationCallBack=FusedLocationCallback(this, PointCallbackAdapter(onComplete))
                // Requests one high-accuracy fix as soon as possible, with an interval of 5 ms and
                // a fastestInterval of 0. numUpdates = 1 delivers just that fix to
                // FusedLocationCallback, which reaches onComplete through PointCallbackAdapter.
                val locationRequest = LocationRequest().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    interval = 5
                    fastestInterval = 0
                    numUpdates = 1
                }
                // Looper.myLooper() is the looper of the thread running this success listener, so
                // the fix is delivered on that thread.
                fusedClient.requestLocationUpdates(
                    locationRequest,
                    locationCallBack,
                    Looper.myLooper()
                )
            }
        })
    }

    /**
     * Every new fix, from now on, goes to listener (and into Common), as requestCurrentLocation's
     * fallback does for one fix. Without a location permission nothing is requested.
     */
    fun setOnLocationListener(listener: (Point) -> Unit) {
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return
        }
        // Asks for a fix every 5000 ms, accepting them as often as every 1000 ms when they come
        // sooner.
        val locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 5000
            fastestInterval = 1000
        }
        fusedClient.requestLocationUpdates(locationRequest, FusedLocationCallback(this, listener), Looper.getMainLooper())
    }

}
