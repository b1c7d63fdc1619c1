package app.listeners

import com.example.gpsmapsnavigation.FamousPlaceMapActivity
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import app.helper.Common
import app.config.AppConfig
import app.network.ApiSettings

class FamousPlaceRouteListener(
    private val longitude: Double,
    private val latitude : Double,
    private val activity: FamousPlaceMapActivity
) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        val startPoint = Point.fromLngLat(Common.longitude, Common.latitude)
        val endPoint = Point.fromLngLat(longitude, latitude)

        // Remove existing route layer if present
        if (style.styleLayerExists(activity.routeLayerId)) {
            style.removeStyleLayer(activity.routeLayerId)
        }

        // Remove existing route source if present
        if (style.styleSourceExists(activity.routeSourceId)) {
            style.removeStyleSource(activity.routeSourceId)
        }

        // Remove existing icon layer if present
        if (style.styleLayerExists(activity.iconLayerId)) {
            style.removeStyleLayer(activity.iconLayerId)
        }

        // Remove existing icon source if present
        if (style.styleSourceExists(activity.iconSourceId)) {
            style.removeStyleSource(activity.iconSourceId)
        }


        // Create a new GeoJSON source for the route
        val routeSource = GeoJsonSource.Builder(activity.routeSourceId)
            .build()
        SourceUtils.addSource(style, routeSource)

        // Add a new GeoJSON source for icons with start and end points
        val iconSource = GeoJsonSource.Builder(activity.iconSourceId)
            .featureCollection(
                FeatureCollection.fromFeatures(
                    arrayOf(
                        Feature.fromGeometry(startPoint),  // Start point

                        Feature.fromGeometry(endPoint)     // End point
                    )
                )
            )
            .build()
        SourceUtils.addSource(style, iconSource)

        // Create the route line layer and attach it to the route source
        val routeLineLayer = LineLayer(activity.routeLayerId, activity.routeSourceId)
            .lineCap(LineCap.ROUND)
            .lineJoin(LineJoin.ROUND)
            .lineWidth(7.0)
            .lineColor("#4497ff")
        LayerUtils.addLayer(style, routeLineLayer)

        // Build route options for Mapbox Directions API
        val routeOptions = RouteOptions.builder()
            .coordinates(listOf(startPoint, endPoint))  // Set only start and end points
            .profile(DirectionsCriteria.PROFILE_DRIVING_TRAFFIC)
            .overview(DirectionsCriteria.OVERVIEW_FULL)
            .baseUrl(ApiSettings.baseUrl).user(DirectionsCriteria.PROFILE_DEFAULT_USER).accessToken(AppConfig.mapboxApiKey).requestUuid("")
            .build()

        // Request the route using MapboxDirections API
        val client = MapboxDirections.builder()
            .accessToken(routeOptions.accessToken()!!)
            .baseUrl(routeOptions.baseUrl()).waypoints(routeOptions.coordinates()).profile(routeOptions.profile()).overview(routeOptions.overview())
            .build()

        // Enqueue the route request
        client.enqueueCall(
            FamousPlaceRouteCallback(
                activity,
                startPoint,
                endPoint
            )
        )

    }
}
