/*
 * Suspending nearby-places search. If the key is empty, it starts a remote config fetch and stops.
 * Otherwise it calls the nearby search with limit 50 and appends the results to the caller's list
 * before reporting them. A failed response or one without a body goes to onEmpty instead.
 */
package app.listeners

import com.example.gpsmapsnavigation.NearByPlacesListActivity
import com.example.gpsmapsnavigation.nearbyplacesmodelclasses.Result
import com.tornado.tech.gps.map.navigation.R
import app.network.PlacesApiHolder
import app.marker.DeferredAction
import app.config.AppConfig
import app.helper.RemoteConfigInitializer
import java.net.SocketTimeoutException

suspend fun runNearByPlacesFetch(
    activity: NearByPlacesListActivity,
    latLng: String,
    type: String,
    onResults: (java.util.ArrayList<Result>) -> Unit,
    resultList: java.util.ArrayList<Result>,
    onEmpty: () -> Unit,
) {
    // Without an API key the remote configuration has to be loaded first
    if (AppConfig.foursquareApiKey.isEmpty()) {
        // No search runs on this call, and nothing here retries once the fetch finishes.
        RemoteConfigInitializer.fetchRemoteConfig(activity)
        return
    }
    try {
        val response =
            PlacesApiHolder.searByPlacesApiCall
                .nearbySearch(
                    latLng,
                    type,
                    50,
                    activity.resources.getString(R.string.resturnType),
                    AppConfig.foursquareApiKey,
                )
        if (!response.isSuccessful) {
            onEmpty()
            return
        }
        val body = response.body()
        if (body == null) {
            onEmpty()
            return
        }
        // Results are appended, so earlier entries in resultList stay. A null results field still
        // reaches onResults with the existing contents.
        body.results?.let {
            resultList.addAll(it)
        }
        onResults(resultList)
    } catch (e: SocketTimeoutException) {
        // Only socket timeouts are caught here. The deferred action is posted to the UI thread
        // because this may run off it.
        activity.runOnUiThread(
            DeferredAction(2, activity),
        )
    }
}
