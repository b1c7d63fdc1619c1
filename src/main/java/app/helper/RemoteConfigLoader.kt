/*
 * Completion listener for a remote config fetch: it parses the "api_keys_config" JSON string and
 * copies four API keys into AppConfig. The class also implements several callback interfaces, each
 * forwarding to a single call elsewhere. Its companion object holds small helpers that map integer
 * codes to names.
 */
package app.helper

import app.config.AppConfig
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.common.FlushOperationResultCallback
import com.mapbox.common.location.GoogleLiveTrackingClient
import com.mapbox.common.location.GoogleLiveTrackingClient.Companion.ResolveSkipInvalidVersion
import com.mapbox.maps.MapProvider
import org.json.JSONException
import org.json.JSONObject

class RemoteConfigLoader : OnCompleteListener<Void>, ResolveSkipInvalidVersion,
    FlushOperationResultCallback , javax.inject.Provider<Any> {

    override fun onComplete(task: Task<Void>) {
        // On success the config is read from RemoteConfigInitializer.remoteConfig, while a failed
        // fetch only logs and leaves AppConfig unchanged.
        if (task.isSuccessful) {
            // A missing object or key, or malformed JSON, ends the copy with a log. Keys are set
            // in order, so keys already assigned stay set and the rest keep their old values.
            try {
                // Each key is nested in its own object under an "api_key" field, for example
                // {"mapboxAPI_data":{"api_key":...}}.
                val config = JSONObject(RemoteConfigInitializer.remoteConfig.getString("api_keys_config"))
                AppConfig.mapboxApiKey = config.getJSONObject("mapboxAPI_data").getString("api_key")
                AppConfig.foursquareApiKey = config.getJSONObject("forSquareAPI_data").getString("api_key")
                AppConfig.geoapifyApiKey = config.getJSONObject("geoApify_data").getString("api_key")
                AppConfig.weatherApiKey = config.getJSONObject("weather_data").getString("api_key")

                Log.d("RemoteConfigManager", "API_KEYS: loaded")
            } catch (e: JSONException) {
                Log.d("RemoteConfigManager", "Config Error: " + e.message)
            }

        } else {
            Log.d("RemoteConfigManager", "Config Error: Fetch failed")
        }
    }

    override fun run(result: Expected<String, None>) {
        MapProvider.c(result)

    }

    override fun invoke(): Boolean {
        return GoogleLiveTrackingClient.f()
    }

    override fun get(): Any {
       return rh.a_2()
    }

    companion object {
        @JvmStatic
        fun concat(s: String, s1: String): String {
            // Plain concatenation of s followed by s1, so "ab" and "cd" give "abcd".
            return StringBuilder(s).append(s1).toString()
        }

        // Maps a device type constant to its name; unknown values throw
        @JvmStatic
        fun deviceTypeName(i: Int): String {
            if (i == 1) {
                return "ctv"
            }
            if (i == 2) {
                return "mobile"
            }
            // Because the checks run in order, 3 falls through to "other", while 0 or 4 throw
            // here.
            if (i != 3) {
                throw NullPointerException()
            }
            return "other"
        }

        @JvmStatic
        fun outOfQuotaPolicyName(i: Int): String {
            if (i == 1) {
                return "RUN_AS_NON_EXPEDITED_WORK_REQUEST"
            }
            if (i == 2) {
                return "DROP_WORK_REQUEST"
            }
            return "null"
        }

        @JvmStatic
        fun platformName(i: Int): String {
            if (i == 1) {
                return "HANDHELD"
            }
            if (i == 2) {
                return "AUTOMOBILE"
            }
            return "null"
        }
    }
}
