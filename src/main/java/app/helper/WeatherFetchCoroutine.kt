/*
 * Fetches the current weather for a coordinate in metric units and reports the parsed body through
 * onResult, or a failure through onFail.
 */
package app.helper

import app.config.AppConfig
import android.app.Activity
import android.util.Log
import com.example.gpsmapsnavigation.weathermodelclasses.WeatherModelClass
import network.ApiClientHolder

suspend fun fetchWeather(latitude: Double, longitude: Double, onResult: (WeatherModelClass) -> Unit,onFail: () -> Unit,activity: Activity) {
    if(AppConfig.weatherApiKey.isNotEmpty()){
        try {
            val response = ApiClientHolder.apiCall.getWeather(
                latitude,
                longitude,
                AppConfig.weatherApiKey,
                "metric"
            )
            val body = response.body()
            // A non-successful HTTP status or a missing body counts as failure.
            if (response.isSuccessful && body != null) {
                onResult(body)
            } else {
                onFail()
            }
        } catch (e: Exception) {
            onFail()
            Log.d("Error", "getLocationResponse: " + e.message)
        }
    }else{
        // Without an API key, this starts a remote config fetch instead, and neither onResult nor
        // onFail is called.
        RemoteConfigInitializer.fetchRemoteConfig(activity)
    }
}
