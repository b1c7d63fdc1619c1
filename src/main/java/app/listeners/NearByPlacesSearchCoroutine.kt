/*
 * Runs one nearby-place search from a suspend call and puts each result on the activity's map. If
 * no API key is configured yet, it only starts a remote-config fetch and returns, so a later call
 * has to run the search. Otherwise it awaits the response and, for each place, adds a feature to
 * markerFeatures, creates a point annotation with a click listener and hands a MarkerPlacer to the
 * UI thread. onComplete runs only after a successful response with a non-null body.
 */
package app.listeners

import android.graphics.BitmapFactory
import android.util.Log
import com.example.gpsmapsnavigation.NearByPlacesMapViewActivity
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.tornado.tech.gps.map.navigation.R
import app.config.AppConfig
import app.marker.MarkerPlacer
import app.network.PlacesApiHolder as ApiClient
import app.helper.RemoteConfigInitializer

class NearByPlacesSearchCoroutine(
    private val activity: NearByPlacesMapViewActivity,
    private val latLng: String,
    private val query: String,
    private val onComplete: () -> Unit
) {
    companion object {
        private const val LOG_TAG = "TAG_response"
        /**
         * The result limit sent with every search request.
         */
        private const val REQUEST_AMOUNT = 50
    }

    suspend fun run() {
        // 1. Ensure we have an API key
        if (AppConfig.foursquareApiKey.isEmpty()) {
            // Returns without searching and without calling onComplete; nothing here starts the
            // search once the fetch finishes.
            RemoteConfigInitializer.fetchRemoteConfig(activity)
            return
        }

        // 2. Build the call
        val apiService = ApiClient.searByPlacesApiCall
        val fields = activity.resources.getString(R.string.resturnType)
        // 3. Suspends until the response arrives
        val response = apiService.nearbySearch(
            latLng,
            query,
            REQUEST_AMOUNT,
            fields,
            AppConfig.foursquareApiKey
        )

        // 4. Handle results
        if (response.isSuccessful) {
            // Failed responses and null bodies fall through without calling onComplete; a null
            // results list still reaches onComplete with no markers added.
            val body = response.body()
            if (body != null) {
                body.results?.forEachIndexed { index, place ->
                    // Log details

                    Log.d(LOG_TAG, "nearByRetrofitResponse: ${ place.geocodes.main.latitude}")
                    Log.d(LOG_TAG, "nearByRetrofitResponse: ${place.geocodes.main.longitude}")
                    Log.d(LOG_TAG, "nearByRetrofitResponse: ${place.name}")
                    Log.d(LOG_TAG, "nearByRetrofitResponse: ${place.location.formatted_address}")

                    // Add to map
                    activity.markerFeatures?.add(
                        Feature.fromGeometry(
                            Point.fromLngLat(
                                place.geocodes.main.longitude,
                                place.geocodes.main.latitude
                            )
                        )
                    )

                    // Point.fromLngLat takes longitude first, matching the order used for the
                    // feature above.
                    val point = Point.fromLngLat(
                        place.geocodes.main.longitude,
                        place.geocodes.main.latitude
                    )
                    val options = PointAnnotationOptions().withPoint(point).withGeometry(point)
                    val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.locationicon)
                    // The activity's pointAnnotationOptions and pointAnnotation are overwritten
                    // for each place, so after the loop they hold only the last one.
                    activity.pointAnnotationOptions = options.withIconImage(bitmap)
                    // The !! throws if pointAnnotationManager has not been created by the time
                    // results arrive.
                    activity.pointAnnotation =
                        activity.pointAnnotationManager!!.create(activity.pointAnnotationOptions!!)
                    activity.pointAnnotationManager?.annotations?.forEachIndexed { annotationIndex, _ ->
                        Log.d("TAG_123", "addMarker: $annotationIndex")
                    }
                    // This runs once per place, so the manager gains one more MarkerClickListener
                    // for every result added.
                    activity.pointAnnotationManager?.addClickListener(MarkerClickListener(activity))

                    // runOnUiThread runs MarkerPlacer at once when already on the UI thread and
                    // posts it otherwise; it gets the place and its index in the results.
                    activity.runOnUiThread(
                        MarkerPlacer(activity,place , index)
                    )
                }
                // 5. Notify completion
                onComplete()
            }
        }
    }
}
