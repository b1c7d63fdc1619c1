/*
 * Runs one of two actions on style load, chosen by kind. Kind 0 undoes the drawing of the traced
 * area. Any other kind applies the controller's markers to the style through StyleHelper.
 */
package dalvovex

import app.ui2.AreaController
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import com.mapbox.maps.Style
import styling.StyleHelper

/**
 * Kind 0 expects an DalvoVexActivity payload and any other kind expects an AreaController. A
 * mismatch throws ClassCastException.
 */
class StyleLoadedHandler(
    val kind: Int,
    val payload: Any
): Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (kind) {
            // Removes the fill polygon and the most recent line segment
            0 -> {
                val activity = payload as DalvoVexActivity
                // The index comes from the current point count, so it matches the segment last
                // drawn only while points still includes that segment's end point. With 4 points,
                // for example, it removes "line-layer-id3".
                val lastIndex = activity.points!!.size - 1
                // Each removal is guarded by an existence check, so a missing layer or source is
                // skipped rather than acted on. Each layer is removed before the source it reads
                // from.
                if (style.styleLayerExists("fill-layer-id")) {
                    style.removeStyleLayer("fill-layer-id")
                }
                if (style.styleSourceExists("fill-source-id")) {
                    style.removeStyleSource("fill-source-id")
                }
                if (style.styleLayerExists("line-layer-id$lastIndex")) {
                    style.removeStyleLayer("line-layer-id$lastIndex")
                }
                if (style.styleSourceExists("line-source-id$lastIndex")) {
                    style.removeStyleSource("line-source-id$lastIndex")
                }
            }

            else -> {
                val controller = payload as AreaController
                val data = controller.mMarkerData
                // Only the markers list of the controller's mMarkerData is passed to the style
                // helper.
                StyleHelper.applyStyle(style, data.markers)
            }
        }
    }
}
