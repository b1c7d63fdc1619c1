/*
 * Handles a Retrofit directions reply for the famous-place map. A failure or an empty reply ends
 * with a log line and a toast. Otherwise the first route's polyline is decoded and passed through
 * getStyle to FeatureSourceUpdater, and the camera flies to a box around the origin and
 * destination. That box comes from the two points, not from the route's shape.
 */
package app.listeners

import android.util.Log
import android.widget.Toast
import com.example.gpsmapsnavigation.FamousPlaceMapActivity
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.core.constants.Constants
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponse

class FamousPlaceRouteCallback(
    val activity: FamousPlaceMapActivity,
    val origin: Point,
    val destination: Point
) : ApiCallback<DirectionsResponse> {
    override fun onFailure(call: ApiCall<DirectionsResponse>, t: Throwable) {
        Log.e("TAG_Response", "Error: ${t.message}")
        // Any failure is shown to the user as a connection problem, whatever the throwable is.
        Toast.makeText(activity.applicationContext, "Please Check your Internet Connection", Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(
        call: ApiCall<DirectionsResponse>,
        response: ApiResponse<DirectionsResponse>,
    ) {
        val directionsResponse = response.body()
        // Retrofit leaves body() null for non-2xx replies, so those replies also end here.
        if (directionsResponse == null) {
            Log.d(
                "TAG_Response",
                "No routes found, make sure you set the right user and access token."
            )
            Toast.makeText(activity.applicationContext, "No routes found", Toast.LENGTH_SHORT)
                .show()
            return
        }
        val routes = directionsResponse.routes()
        if (routes.size < 1) {
            Log.d("TAG_Response", "No routes found")
            Toast.makeText(activity.applicationContext, "No routes found", Toast.LENGTH_SHORT)
                .show()
            return
        }
        // Only the first route is drawn; any alternatives are ignored.
        val route = routes.get(0)

        Log.d("TAG_Response", "onResponse: ${route?.distance()}}")
        // Decoded as a precision-6 polyline; a route without geometry leaves lineString null, and
        // that null is still wrapped into the Feature.
        val lineString = route.geometry()?.let { LineString.fromPolyline(it, Constants.PRECISION_6) }
        val mapboxMap = activity.binding.mapView.getMapboxMap()
        // getStyle passes the loaded style to the updater, so the line is drawn once the style is
        // available.
        mapboxMap.getStyle(FeatureSourceUpdater(activity, Feature.fromGeometry(lineString)))

        val cameraOptions = activity.binding.mapView.getMapboxMap().cameraForCoordinateBounds(
            CoordinateBounds(
                Point.fromLngLat(minOf(origin.longitude(), destination.longitude()), minOf(origin.latitude(), destination.latitude())),
                Point.fromLngLat(maxOf(origin.longitude(), destination.longitude()), maxOf(origin.latitude(), destination.latitude()))
            )
        )
        // These !! throw if the bounds computation returns no zoom or center.
        val currentZoom = cameraOptions.zoom!!
        val currentcenterpoint = cameraOptions.center!!
        activity.binding.mapView.getMapboxMap().also {
            it.flyTo(
                CameraOptions.Builder().zoom(currentZoom - 1).center(currentcenterpoint).build(),
                MapAnimationOptions.mapAnimationOptions {
                    duration(7000L)
                })
        }

    }
}
