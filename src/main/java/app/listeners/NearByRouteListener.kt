package app.listeners

import com.example.gpsmapsnavigation.NearByPlacesMapViewActivity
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
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import app.helper.Common
import app.config.AppConfig
import app.network.ApiSettings

/**
 * Draws a driving route from the stored current location (Common) to the tapped point annotation,
 * replacing any route drawn earlier in this style.
 */
class NearByRouteListener(
    private val activity: NearByPlacesMapViewActivity,
    private val pointAnnotation: PointAnnotation
) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        val startPoint = Point.fromLngLat(Common.longitude, Common.latitude)
        // Point.fromLngLat takes longitude first, so the order matches the annotation's point.
        val endPoint = Point.fromLngLat(pointAnnotation.point.longitude(), pointAnnotation.point.latitude())

        // Remove existing route layer if present
        if (style.styleLayerExists(activity.routeLayerId)) {
            // Layers are removed before their sources, since a source still used by a layer cannot
            // be removed.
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
            // Clearing both ids first lets the adds below succeed, because adding a source or
            // layer whose id already exists fails.
            style.removeStyleSource(activity.iconSourceId)
        }
        // Create a new GeoJSON source for the route
        val routeSource = GeoJsonSource.Builder(activity.routeSourceId)
            .build()
        // Starts empty; the line layer shows nothing until a route feature is set on this source.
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
        // Holds two point features: index 0 is the start, index 1 the end.
        SourceUtils.addSource(style, iconSource)


        // Create the route line layer and attach it to the route source
        val routeLineLayer = LineLayer(activity.routeLayerId, activity.routeSourceId)
            .lineCap(LineCap.ROUND)
            .lineJoin(LineJoin.ROUND)
            .lineWidth(5.0)
            .lineColor("#009688")
        // Added after its source because the layer refers to routeSourceId.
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
            NearByRouteCallback(
                activity,
                startPoint,
                endPoint

            )
        )

    }
}
