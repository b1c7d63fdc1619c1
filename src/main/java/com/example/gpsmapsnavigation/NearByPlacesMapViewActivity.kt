/*
 * Displays a Mapbox map for the place query in the "placeName" extra, searching around the same
 * Common coordinates as the list screen. onCreate sets up the annotation and view-annotation
 * managers and a LocationHelper whose reported points fly the camera. It then launches
 * NearByPlacesSearchCoroutine on an IO thread with this activity. Next it loads the streets style
 * through MapStyleHandler, logs map clicks, and gives the current-location button to
 * ActivityClickListener. The fields are public and the companion flyTo takes the activity
 * explicitly, so outside classes such as MapClickFlyToListener can drive the camera.
 */
package com.example.gpsmapsnavigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import app.listeners.ActivityClickListener
import app.listeners.MapClickLogger
import app.listeners.NearByPlacesSearchCoroutine as NearbyPlacesMapFetch
import app.listeners.EmptyAction
import app.listeners.MapStyleHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import y3.NearByPlacesMapViewBinding
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import app.helper.ActivityLogger
import app.helper.Common
import app.helper.LocationHelper

class NearByPlacesMapViewActivity : AppCompatActivity() {

    lateinit var binding: NearByPlacesMapViewBinding

    // Mapbox Annotation API
    var annotationPlugin: AnnotationPlugin? = null
    var pointAnnotationOptions: PointAnnotationOptions? = null
    var pointAnnotationManager: PointAnnotationManager? = null

    // Annotation Properties
    lateinit var pointAnnotation: PointAnnotation

    // Saved location lists
    lateinit var markerFeatures: ArrayList<Feature>

    // Layer Ids
    val routeLayerId = "route-layer-id"
    /**
     * Fixed ids for the route and icon sources and layers; each must stay unique within the loaded
     * style.
     */
    val routeSourceId = "route-source-id"
    val iconLayerId = "icon-layer-id"
    val iconSourceId = "icon-source-id"

    // View Annotation Api
    var viewAnnotationManager: ViewAnnotationManager? = null

    lateinit var geocoder: LocationHelper
    var currentRoute: DirectionsRoute? = null

    private var placeName = ""

    companion object {
        private const val DEFAULT_FLAG = 0
        // Flys to the point with side effect
        fun flyTo(activity: NearByPlacesMapViewActivity, point: Point) {
            // Animates the camera to the point over 5000 ms, ending at zoom 11 with bearing 360,
            // which faces north like 0. It reads binding, so it needs onCreate to have run first.
            activity.binding.mapView.getMapboxMap().flyTo(
                    CameraOptions.Builder()
                            .center(point)
                            .zoom(11.0)
                            .bearing(360.0)
                            .build(),
                    MapAnimationOptions.mapAnimationOptions {
                        duration(5000)
                    }
            )
        }
    }

    /**
     * Built on first access, using this activity as its context.
     */
    val asyncInflater = lazy { AsyncLayoutInflater(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NearByPlacesMapViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityLogger(this, 0).logEvent("NearByPlacesMapViewActivity")

        annotationPlugin = binding.mapView.annotations
        // Stays null only if the plugin lookup gave null; otherwise one point manager is created
        // per onCreate.
        pointAnnotationManager = annotationPlugin?.createPointAnnotationManager()
        // Access Mapbox Annotation API


        viewAnnotationManager = binding.mapView.viewAnnotationManager
        geocoder = LocationHelper(this)



        // Each point that LocationHelper reports moves the camera there with the same 5-second
        // animation.
        geocoder.setOnLocationListener { point ->
            flyTo(this, point)
        }
        // A missing extra becomes "null" and so still starts a search; only an empty string skips
        // it.
        placeName = intent.getStringExtra("placeName").toString()
        if (placeName.isNotEmpty()){
            val location = "${Common.latitude},${Common.longitude}"
            // The search runs on an IO thread with EmptyAction as its last argument, while the
            // style load below proceeds on its own.
            CoroutineScope(Dispatchers.IO).launch {
                NearbyPlacesMapFetch(this@NearByPlacesMapViewActivity,
                    location,
                    placeName, EmptyAction).run()
            }
        }

        // Starts empty on each creation of the activity.
        markerFeatures = arrayListOf()
        // Loading map style
        binding.mapView.getMapboxMap().loadStyleUri(
            "mapbox://styles/mapbox/streets-v11", MapStyleHandler(DEFAULT_FLAG, this)
        )
        // Adds a map click listener to the map
        binding.mapView.getMapboxMap().addOnMapClickListener(MapClickLogger())

        // The listener receives this activity and the flag 0 that the other listeners here also
        // get.
        binding.currentLocation.setOnClickListener(ActivityClickListener(this,DEFAULT_FLAG))
    }
}
