/*
 * Style-loaded callback chosen by kind. Kind 0 puts the payload feature into the route source.
 * Kind 1 passes a style extension and the style to MapboxMap.a. Any other kind passes a style
 * callback and the style to MapDelegateProviderImpl.a.
 */
package app.listeners

import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.MapDelegateProviderImpl

class StyleLoadedHandler(private val kind: Int, private val payload: Any) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (kind) {
            0 -> {
                val feature = payload as Feature
                // getSourceAs gives null when no source has this id, and then the safe call drops
                // the feature without error.
                val geoJsonSource = style.getSourceAs<GeoJsonSource>("route-source-id")
                geoJsonSource?.feature(feature)
            }
            1 -> MapboxMap.a(payload as StyleContract.StyleExtension, style)
            else -> MapDelegateProviderImpl.a(payload as (Style) -> Unit, style)
        }
    }
}
