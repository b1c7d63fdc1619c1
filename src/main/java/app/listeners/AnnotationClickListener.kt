/*
 * Returning true marks every point annotation click as consumed, and the click does nothing else.
 */
package app.listeners

import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

class AnnotationClickListener :
    OnPointAnnotationClickListener {
    override fun onAnnotationClick(annotation: PointAnnotation): Boolean {
        return true
    }

}
