/*
 * Builds the weather client once, on the first read of apiCall, from ServerSettings.baseUrl, with
 * Gson decoding the response bodies.
 */
package network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientHolder {
    val apiCall: WeatherService by lazy {
        Retrofit.Builder().baseUrl(ServerSettings.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(WeatherService::class.java)
    }
}
