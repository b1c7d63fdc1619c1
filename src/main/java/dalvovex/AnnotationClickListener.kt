/*
 * Handles a tap on an existing marker by adding that marker's position to the traced shape again,
 * then redrawing the filled polygon and its area.
 */
package dalvovex

import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import com.google.android.gms.maps.model.LatLng
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

class AnnotationClickListener(val activity: DalvoVexActivity): OnPointAnnotationClickListener {
    override fun onAnnotationClick(annotation: PointAnnotation): Boolean {
        with(activity) {
            // The point goes into both lists: points is used for drawing the shape and latLngs for
            // measuring its area. A repeated tap adds the same position again.
            points?.add(annotation.point)
            latLngs?.add(LatLng(annotation.point.latitude(), annotation.point.longitude()))
            binding.mapView.getMapboxMap().getStyle(FillPolygonStyleLoader(this))
        }
        // Returning true marks the click as handled.
        return true
    }
}
