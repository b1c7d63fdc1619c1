/*
 * Declares the forecast request that Retrofit implements for ApiClientHolder, where each parameter
 * becomes the query key named in its annotation.
 */
package network

import com.example.gpsmapsnavigation.weathermodelclasses.WeatherModelClass
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {
    /**
     * Returning Response keeps HTTP failures as values rather than exceptions.
     */
    @GET("data/2.5/forecast")
    suspend fun getWeather(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("appid") apiKey: String,
        @Query("units") units: String
    ): Response<WeatherModelClass>
}
