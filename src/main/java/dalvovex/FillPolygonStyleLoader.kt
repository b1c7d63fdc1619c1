/*
 * Runs once the map style is ready and turns the traced points into a half-transparent black
 * polygon. It also measures the polygon on the sphere and keeps areaValue in the chosen unit
 * through a coroutine. The points and latLngs lists filled by the click listeners must both be
 * non-null. The fixed source and layer ids here are the ones StyleLoadedHandler kind 0 removes, so
 * an old fill should be removed before another is added.
 */
package dalvovex

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import com.google.maps.android.SphericalUtil
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Polygon
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.tornado.tech.gps.map.navigation.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class FillPolygonStyleLoader(
    val activity: DalvoVexActivity
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        with(activity) {
            // The index passed is that of the newest point, so the segment ending at that point is
            // drawn.
            applyLineToStyle(points!!.size - 1)
            // Area in square metres, rounded to two decimals
            val area = (SphericalUtil.computeArea(latLngs!!) * 100.0).roundToInt() / 100.0
            viewModel.run {
                // The collector of an earlier polygon is stopped, so only this area is shown.
                areaJob?.cancel()
                areaJob = viewModelScope.launch {
                    // A StateFlow emits its current unit at once, so areaValue is set
                    // immediately. A unit matching none of the strings leaves areaValue unchanged.
                    areaUnit.collectLatest {
                        when (it) {
                            context.getString(R.string.m_per_square) -> {
                                areaValue.value = area
                            }
                            context.getString(R.string.km_per_square) -> {
                                // One square kilometre is 1,000,000 square metres, so 2500 gives
                                // 0.0025.
                                areaValue.value = area * 0.000001
                            }
                            context.getString(R.string.ft_per_square) -> {
                                // Square feet per square metre, so 100 gives 1076.39.
                                areaValue.value = area * 10.7639
                            }
                        }
                    }
                }
            }
            // All points form the single outer ring of the polygon, in the order they were tapped.
            val feature = Feature.fromGeometry(Polygon.fromLngLats(listOf(points!!)))
            val fc = FeatureCollection.fromFeature(feature)
            val src = GeoJsonSource.Builder("fill-source-id")
                .featureCollection(fc)
                .build()
            val layer = fillLayer("fill-layer-id", "fill-source-id") {
                fillColor(ContextCompat.getColor(applicationContext, R.color.black))
                fillOpacity(0.5)
            }
            SourceUtils.addSource(style, src)
            // The fill goes below the "settlement-label" layer, so place labels stay drawn above
            // it.
            LayerUtils.addLayerBelow(style, layer, "settlement-label")
            val gestureListener = MapTouchListener(true)
            binding.mapView.setOnTouchListener(gestureListener)
        }
    }
}
