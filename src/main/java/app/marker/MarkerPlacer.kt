/*
 * Defers one of two jobs in a Runnable. In the first, a profile-install result code and its data
 * go to a diagnostics callback. In the second, a view annotation is placed for a nearby place on
 * the map activity. The constructor fixes kind, and run() casts target and type back to the types
 * that constructor stored.
 */
package app.marker

import com.example.gpsmapsnavigation.NearByPlacesMapViewActivity
import com.example.gpsmapsnavigation.nearbyplacesmodelclasses.Result
import com.mapbox.geojson.Point
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationOptions
import com.tornado.tech.gps.map.navigation.R
import app.listeners.ViewAnnotationBinder
import java.io.Serializable

class MarkerPlacer : Runnable {
    // 0 forwards a result to the profile writer, 1 places a marker for a place
    @JvmField
    val kind: Int
    @JvmField
    val target: Any
    /**
     * Holds the result code for kind 0 and the place's list position for kind 1.
     */
    @JvmField
    val index: Int
    /**
     * Holds the result data for kind 0 and the place for kind 1.
     */
    @JvmField
    val type: Any?

    constructor(writer: androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback, code: Int, data: Serializable?) {
        this.kind = 0
        this.target = writer
        this.index = code
        this.type = data
    }

    constructor(activity: NearByPlacesMapViewActivity, place: Result, index: Int) {
        this.kind = 1
        this.target = activity
        this.type = place
        this.index = index
    }

    override fun run() {
        when (kind) {
            0 -> {
                val writer = target as androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
                writer.onResultReceived(index, type)
            }
            else -> {
                val activity = target as NearByPlacesMapViewActivity
                val place = type as Result
                val geocodes = place.geocodes
                // Point.fromLngLat takes longitude first, so the main geocode's coordinates are
                // passed in that order.
                val position = Point.fromLngLat(geocodes.main.longitude, geocodes.main.latitude)
                // The list position as text becomes the annotation's feature id; index 3 gives
                // "3".
                val clickeditemindex = index.toString()
                val markerName = place.name
                val address = place.location.formatted_address
                val manager = activity.viewAnnotationManager
                // Without an annotation manager nothing is placed, and the run ends without any
                // error.
                if (manager != null) {
                    // Anchoring at the bottom puts the marker's lower edge on the point. Overlap
                    // is allowed so nearby places all show, and each annotation is created already
                    // selected.
                    val options =
                        ViewAnnotationOptions.Builder().geometry(position).associatedFeatureId(
                            clickeditemindex
                        ).anchor(ViewAnnotationAnchor.BOTTOM).allowOverlap(true).selected(
                            true
                        ).build()
                    // The marker layout is inflated through the activity's async inflater, then
                    // bound to the place's name and formatted address.
                    manager.addViewAnnotation(
                        R.layout.marker_nearbyplaces_layout,
                        options,
                        activity.asyncInflater.value,
                        ViewAnnotationBinder(activity, markerName, address)
                    )
                }
            }
        }
    }
}
