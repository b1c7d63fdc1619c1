/*
 * Logs the longitude and then the latitude of each map click under one tag. It returns true to
 * mark the click as handled.
 */
package app.listeners

import android.util.Log
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapClickListener

class MapClickLogger : OnMapClickListener {
    override fun onMapClick(point: Point): Boolean {
        Log.d("TAG_onMapClick", "onMapClick: ${point.longitude()}")
        Log.d("TAG_onMapClick", "onMapClick: ${point.latitude()}")
        return true
    }
}
