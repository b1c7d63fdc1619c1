/*
 * Declares the autocomplete call and a lazily built client for it that shares ApiSettings.baseUrl.
 * Gson parses the body into LocationModelClass.
 */
package app.network

import com.example.gpsmapsnavigation.locationmodelclasses.LocationModelClass
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** Place autocomplete: the typed text gives the places that match it. */
interface LocationSearchService {
    /**
     * The path has no leading slash, so it resolves below any path in the base URL. The API key
     * travels as the apiKey query parameter.
     */
    @GET("v1/geocode/autocomplete")
    suspend fun searchLocations(
        @Query("text") text: String,
        @Query("apiKey") apiKey: String
    ): Response<LocationModelClass>
}

/**
 * Built on the first .value using ApiSettings.baseUrl as it stands then; later reads reuse the
 * same instance.
 */
val apiCallHolder: Lazy<LocationSearchService> = lazy {
    Retrofit.Builder().baseUrl(ApiSettings.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(LocationSearchService::class.java)
}
