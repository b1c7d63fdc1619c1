/*
 * After a style loads, adds a line layer that draws the route-source-id source as a blue line of
 * width 5 with round caps and joins.
 */
package app.listeners

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class RouteLineStyleListener : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        // The source id must match the one that RouteStyleCheckListener checks for.
        val lineLayer = LineLayer("route-layer-id", "route-source-id")
        lineLayer.lineCap(LineCap.ROUND)
        lineLayer.lineJoin(LineJoin.ROUND)
        lineLayer.lineWidth(5.0)
        lineLayer.lineColor("#0197f6")
        LayerUtils.addLayer(style, lineLayer)
    }
}
