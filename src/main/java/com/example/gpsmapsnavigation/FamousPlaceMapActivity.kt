/*
 * Shows a single place, passed in as intent coordinates, on a satellite street map, marks it with
 * an icon and flies the camera to it. onCreate reads the extras, and only when a latitude is
 * present does it create a point annotation and start the camera flight. The route button receives
 * the same coordinates either way.
 */
package com.example.gpsmapsnavigation

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager

import com.tornado.tech.gps.map.navigation.R

import androidx.appcompat.app.AppCompatActivity

import app.listeners.LocationStyleLoadedListener as FamousPlaceStyleListener
import app.listeners.MapButtonClickListener as RouteClickListener

import app.helper.ActivityLogger
import databinding.FamousPlaceMapBinding

class FamousPlaceMapActivity : AppCompatActivity() {
    val routeSourceId = "route-source-id"
    val routeLayerId = "route-layer-id"
    val iconSourceId = "icon-source-id"
    val iconLayerId = "icon-layer-id"

    lateinit var binding: FamousPlaceMapBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLogger(this, 0).logEvent("FamousPlaceMapActivity")

        binding = FamousPlaceMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        binding.mapView.getMapboxMap().loadStyleUri(
            "mapbox://styles/mapbox/satellite-streets-v11",
            FamousPlaceStyleListener(this)
        )
        // Both extras default to 0.0 when absent, so a latitude of exactly 0.0 is read as no
        // place: no marker is drawn and the camera does not move.
        val lati = intent.getDoubleExtra("placesLatitude", 0.0)
        val longi = intent.getDoubleExtra("placesLongitude", 0.0)

        if (lati != 0.0) {
            // fromLngLat takes longitude first, so longi comes before lati here.
            val fromLngLat = Point.fromLngLat(longi, lati)
            // A new manager is created on each onCreate, so its annotation list holds only the
            // marker added below.
            val pointAnnotationManager =
                binding.mapView.annotations.createPointAnnotationManager()
            val pointAnnotationOptions: PointAnnotationOptions = PointAnnotationOptions()
                .withPoint(fromLngLat)
                .withGeometry(fromLngLat)
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.locationicon)
            pointAnnotationOptions.withIconImage(bitmap)
            pointAnnotationManager.create(pointAnnotationOptions)
            // With only the one marker just created, this logs a single line, "addMarker: 0".
            pointAnnotationManager.annotations.forEachIndexed { index, annotation ->
                Log.d("TAG_123", "addMarker: $index")
            }
            binding.mapView.getMapboxMap().flyTo(
                CameraOptions.Builder().center(fromLngLat).zoom(15.0).bearing(360.0).build(),
                MapAnimationOptions.mapAnimationOptions {
                    // The flight takes 7000 ms, slower than the 2000 ms used in
                    // CurrentLocationActivity.
                    duration(7000)
                })
        }
        // The listener is attached even when lati is 0.0, and in that case it receives 0.0 for
        // both coordinates.
        binding.findRout.setOnClickListener(
            RouteClickListener(
                longi, lati, this
            )
        )
    }

}
