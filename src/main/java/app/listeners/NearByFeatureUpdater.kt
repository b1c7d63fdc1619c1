/*
 * When the style is ready, this sets the given feature as the data of the nearby-places activity's
 * route GeoJSON source. A missing source is skipped, but a null feature throws once the source is
 * found.
 */
package app.listeners

import com.example.gpsmapsnavigation.NearByPlacesMapViewActivity
import com.mapbox.geojson.Feature
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs

class NearByFeatureUpdater(
    private val activity: NearByPlacesMapViewActivity,
    private val feature: Feature?
) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        val source = style.getSourceAs<GeoJsonSource>(activity.routeSourceId)
        source?.feature(feature!!)
    }
}
