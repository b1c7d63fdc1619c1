/*
 * Handles a tap on empty map by recording the tapped position and placing a red marker there. From
 * the second tap on, it also draws the segment to the previous point. The marker it creates can
 * itself be tapped, which AnnotationClickListener turns into the polygon fill.
 */
package dalvovex

import android.view.View
import app.helper.Common
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.tornado.tech.gps.map.navigation.R

class MapClickListener(val activity: DalvoVexActivity): OnMapClickListener {
    override fun onMapClick(point: Point): Boolean {
        with(activity) {
            points?.add(point)
            latLngs?.add(LatLng(point.latitude(), point.longitude()))
            binding.backward.visibility = View.VISIBLE
            // A segment needs two points, so the first tap only places a marker. On the third tap,
            // for example, index 2 is passed.
            if (points!!.size > 1) {
                applyLineToStyle(points!!.size - 1)
            }
            val markerBmp = Common.getDrawableBitmap(this, R.drawable.red_marker1)
            // If the bitmap cannot be loaded, the point is still recorded and drawn, but no marker
            // is created.
            if (markerBmp != null) {
                pointOptions = PointAnnotationOptions()
                    .withPoint(point).withGeometry(point).withIconImage(markerBmp)
                val newPoint = pointAnnotationManager!!.create(pointOptions!!)
                annotations?.add(newPoint)
            }
        }
        return true
    }
}
