/*
 * Searches locations for query and adds the matches to the activity's suggestions. If no API key
 * is set yet, it fetches remote config and returns without searching. Features missing a name or
 * second address line are skipped. Results are handed to the UI thread with field, and failures
 * post a separate handler there.
 */
package app.listeners

import android.util.Log
import androidx.appcompat.widget.SearchFailedOrAppOpenAdRunnable
import app.config.AppConfig
import app.helper.RemoteConfigInitializer
import app.network.apiCallHolder
import app.weather.LocationInfo
import com.example.gpsmapsnavigation.RoutFinderActivity
import f.ShowSuggestionsRunnable
import kotlin.coroutines.cancellation.CancellationException

suspend fun RoutFinderActivity.loadLocationResponse(query: String, field: String) {

    if (AppConfig.geoapifyApiKey.isEmpty()) {
        RemoteConfigInitializer.fetchRemoteConfig(this@loadLocationResponse)
        return
    }

    try {

        val response = apiCallHolder.value.searchLocations(
            query,
            AppConfig.geoapifyApiKey
        )

        // Suggestions are added and the UI callback posted only when response.isSuccessful is true;
        // otherwise nothing is posted.
        if (response.isSuccessful) {

            response.body()?.features?.forEach {

                // Both fields must be non-null, because LocationInfo takes them as the label and
                // the address.
                if (it.properties.name != null && it.properties.address_line2 != null) {

                    // The list is only appended to here and is not cleared, so any earlier entries
                    // stay in it.
                    suggestions.add(
                        LocationInfo(
                            it.properties.name,
                            it.properties.address_line2,
                            it.properties.lat,
                            it.properties.lon
                        )
                    )
                }
            }

            runOnUiThread(
                ShowSuggestionsRunnable(
                    field, 1, this@loadLocationResponse
                )
            )
        }

    } catch (e: CancellationException) {
        // Rethrowing lets coroutine cancellation propagate; otherwise the general Exception catch
        // below would swallow it and report it as a search failure.
        throw e
    } catch (e: Exception) {

        // Any other exception posts the failure handler to the UI thread and logs the message.
        runOnUiThread(SearchFailedOrAppOpenAdRunnable(1, this@loadLocationResponse))

        Log.d("Error", "getLocationResponse: ${e.message}")
    }
}
