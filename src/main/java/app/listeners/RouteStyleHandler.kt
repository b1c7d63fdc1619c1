/*
 * Style-loaded callback with two uses chosen by kind, and owner must be the activity that matches
 * kind or the cast throws. Kind 0 prepares the route finder's map: it adds an empty route source,
 * then an icon source that holds the origin and the destination. These sources are added only when
 * both points exist and have real coordinates. Any other kind applies the area finder's location
 * settings updater to its map view.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.locationcomponent.location
import androidx.appcompat.app.AppCompatActivity

class RouteStyleHandler(private val owner: AppCompatActivity, private val kind: Int) :
    Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (kind) {
            0 -> {
                // The check below passes only when both points are non-null and none of their four
                // coordinates is NaN, because a null point makes the comparison null, not false.
                // Example: an origin at longitude 10 and latitude NaN adds no sources at all.
                val activity = owner as RoutFinderActivity
                // Load the route and icon sources
                if(activity.originPoint?.latitude()?.isNaN() == false &&
                    activity.originPoint?.longitude()?.isNaN() == false &&
                    activity.destinationPoint?.latitude()?.isNaN() == false &&
                    activity.destinationPoint?.longitude()?.isNaN() == false) {
                    // The route source starts with no data; StyleLoadedHandler kind 0 looks it up
                    // by this id to set its feature.
                    style.addSource(
                        GeoJsonSource.Builder("route-source-id").build()
                    )
                    // The origin feature comes first and the destination second; Point.fromLngLat
                    // takes longitude before latitude, and the non-null assertions rely on the
                    // check above.
                    val iconSource = GeoJsonSource.Builder("icon-source-id")
                        .featureCollection(
                            FeatureCollection.fromFeatures(
                                arrayOf(
                                    // Add the origin
                                    Feature.fromGeometry(
                                        Point.fromLngLat(
                                            activity.originPoint!!.longitude(),
                                            activity.originPoint!!.latitude()
                                        )
                                    ),
                                    // Add the destination
                                    Feature.fromGeometry(
                                        Point.fromLngLat(
                                            activity.destinationPoint!!.longitude(),
                                            activity.destinationPoint!!.latitude()
                                        )
                                    )
                                )
                            )
                        )
                        .build()
                    // These source ids match the ones RemoveRouteLayersHandler deletes.
                    style.addSource(iconSource)
                }
            }
            else -> {
                val activity = owner as DalvoVexActivity
                val mapView: MapView = activity.binding.mapView
                // This is the same settings path as MapStyleHandler kind 0, but with the area
                // finder's own updater.
                mapView.location
                    .updateSettings(DalvoVexActivity.LocationSettingsUpdater)
            }
        }
    }
}
