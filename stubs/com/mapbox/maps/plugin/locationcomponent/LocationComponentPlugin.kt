// Stand-in for the Mapbox Maps SDK's location component plugin (the SDK, a renderer, is not served
// here): while enabled, the puck position follows the device location from the fused location
// client; nothing is drawn.
package com.mapbox.maps.plugin.locationcomponent

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings

class LocationComponentPlugin(private val mapView: MapView) {
    private val settings = LocationComponentSettings()
    private var callback: LocationCallback? = null

    /** Where the puck stands, or null before the first location. */
    var puckPosition: Point? = null
        private set

    val enabled: Boolean get() = settings.enabled
    val pulsingEnabled: Boolean get() = settings.pulsingEnabled

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
        if (settings.enabled) start() else stop()
    }

    private fun start() {
        val context = mapView.context
        if (callback != null || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED) return
        val client = LocationServices.getFusedLocationProviderClient(context)
        val cb = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let { move(it) }
            }
        }
        callback = cb
        client.lastLocation.addOnSuccessListener { it?.let { move(it) } }
        client.requestLocationUpdates(LocationRequest.create().setInterval(1000), cb, Looper.getMainLooper())
    }

    private fun stop() {
        callback?.let { LocationServices.getFusedLocationProviderClient(mapView.context).removeLocationUpdates(it) }
        callback = null
    }

    private fun move(location: Location) {
        // Only longitude and latitude are kept in this stub, while the SDK's puck can also turn
        // with the location's bearing.
        puckPosition = Point.fromLngLat(location.longitude, location.latitude)
    }
}
