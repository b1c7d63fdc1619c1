// Stand-in for the Mapbox Maps SDK's gestures extension MapboxMap.addOnMapClickListener.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapboxMap

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    addOnMapClickListener(listener)
}
