/*
 * Draws one straight red segment of the traced outline once the map style is loaded. Each segment
 * gets its own GeoJSON source and line layer, marked by an index. This lets single segments be
 * removed later without touching the others.
 */
package dalvovex

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class LineLayerStyleLoader(
    val feature: Feature,
    val index: Int
): Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        val featureCollection = FeatureCollection.fromFeature(feature)
        // The ids carry the index. For example, index 3 gives "line-source-id3" and
        // "line-layer-id3", the same names StyleLoadedHandler kind 0 builds to remove the last
        // segment.
        val src = GeoJsonSource.Builder("line-source-id$index")
            .featureCollection(featureCollection)
            .build()
        SourceUtils.addSource(style, src)
        val layer = LineLayer("line-layer-id$index", "line-source-id$index").apply {
            lineCap(LineCap.ROUND)
            lineJoin(LineJoin.ROUND)
            lineWidth(5.0)
            lineColor("#e55e5e")
        }
        LayerUtils.addLayer(style, layer)
    }
}
