/*
 * On a marker tap, logs the annotation id and waits for the map style before handing the activity
 * and the tapped annotation to NearByRouteListener.
 */
package app.listeners

import android.util.Log
import com.example.gpsmapsnavigation.NearByPlacesMapViewActivity
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

class MarkerClickListener(private val activity: NearByPlacesMapViewActivity) : OnPointAnnotationClickListener {
    override fun onAnnotationClick(annotation: PointAnnotation): Boolean {

        Log.d("TAG_1234", "addMarker: ${annotation.id}")

        activity.binding.mapView.getMapboxMap().getStyle(NearByRouteListener(activity, annotation))

        // Returning true marks the click as consumed.
        return true
    }

}
