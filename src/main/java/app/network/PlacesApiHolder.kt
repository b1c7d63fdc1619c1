/*
 * Declares the nearby-place search and keeps one lazily built client for it, sharing
 * ApiSettings.baseUrl with the autocomplete client.
 */
package app.network

import com.example.gpsmapsnavigation.nearbyplacesmodelclasses.NearByPlacesModelClass
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** Nearby search: places of a category ("query") near "lat,lng" ("ll"), nearest first. */
interface NearbyPlacesService {
    /**
     * The Authorization header gets apiKey exactly as passed, so the caller must supply the whole
     * header value. The coordinates go as one string, for example "40.7,-74.0".
     */
    @GET("v3/places/search")
    suspend fun nearbySearch(
        @Query("ll") ll: String,
        @Query("query") query: String,
        @Query("limit") limit: Int,
        @Query("fields") fields: String,
        @Header("Authorization") apiKey: String
    ): Response<NearByPlacesModelClass>
}

object PlacesApiHolder {
    /**
     * Created on first access. This client, like apiCallHolder, reads ApiSettings.baseUrl only at
     * that moment.
     */
    val searByPlacesApiCall: NearbyPlacesService by lazy {
        Retrofit.Builder().baseUrl(ApiSettings.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(NearbyPlacesService::class.java)
    }
}
