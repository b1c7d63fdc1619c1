/*
 * Handles a directions reply for the nearby-places map. It stores the first route on the activity
 * as currentRoute, passes that route's polyline to NearByFeatureUpdater once the style is
 * available, and flies the camera over the origin and destination. Failures and empty replies are
 * only logged, so the user sees nothing and currentRoute keeps its earlier value.
 */
package app.listeners

import android.util.Log
import com.example.gpsmapsnavigation.NearByPlacesMapViewActivity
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

class NearByRouteCallback(
    val activity: NearByPlacesMapViewActivity,
    val origin: Point,
    val destination: Point
) : ApiCallback<DirectionsResponse> {
    override fun onFailure(call: ApiCall<DirectionsResponse>, t: Throwable) {
        Log.e("TAG_Response", "Error: ${t.message}")
    }

    override fun onResponse(
        call: ApiCall<DirectionsResponse>,
        response: ApiResponse<DirectionsResponse>,
    ) {
        val directionsResponse = response.body()
        if (directionsResponse == null) {
            Log.d(
                "TAG_Response",
                "No routes found, make sure you set the right user and access token."
            )
            return
        }
        val routes = directionsResponse.routes()
        if (routes.size < 1) {
            Log.d("TAG_Response", "No routes found")
            return
        }
        // Stored before drawing, so the activity's other code reads this route through
        // currentRoute.
        activity.currentRoute = routes.get(0)

        Log.d("TAG_Response", "onResponse: ${activity.currentRoute!!.distance()}}")
        // A route without geometry gives a null lineString, which is still wrapped into the
        // Feature.
        val lineString = activity.currentRoute?.geometry()?.let { LineString.fromPolyline(it, Constants.PRECISION_6) }
        val mapboxMap = activity.binding.mapView.getMapboxMap()
        mapboxMap.getStyle(NearByFeatureUpdater(activity, Feature.fromGeometry(lineString)))

        val cameraOptions = activity.binding.mapView.getMapboxMap().cameraForCoordinateBounds(
            CoordinateBounds(
                Point.fromLngLat(minOf(origin.longitude(), destination.longitude()), minOf(origin.latitude(), destination.latitude())),
                Point.fromLngLat(maxOf(origin.longitude(), destination.longitude()), maxOf(origin.latitude(), destination.latitude()))
            )
        )
        // Throws if cameraForCoordinateBounds returns no zoom or center.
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
