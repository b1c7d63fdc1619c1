package com.example.gpsmapsnavigation

import com.mapbox.geojson.Point

// Moves the activity's map camera to the received point
class MapClickFlyToListener(private val activity: NearByPlacesMapViewActivity) : (Point) -> Unit {
    /**
     * Delegates to the shared flyTo, so zoom, bearing and duration stay in one place.
     */
    override fun invoke(point: Point) {
        NearByPlacesMapViewActivity.flyTo(activity, point)
    }
}
