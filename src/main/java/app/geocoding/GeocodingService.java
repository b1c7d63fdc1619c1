/*
 * Declares the Retrofit GET endpoint for one geocoding request. The mode and query fill the URL
 * path, the user agent goes in a header, and the remaining values are sent as query parameters.
 */
package app.geocoding;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import retrofit2.Call;

public interface GeocodingService {
    @GET("/geocoding/v5/{mode}/{query}.json")
    Call<GeocodingResponse> geocode(@Header("User-Agent") String userAgent, @Path("mode") String mode, @Path("query") String query, @Query("access_token") String accessToken, @Query("country") String country, @Query("proximity") String proximity, @Query("types") String types, @Query("autocomplete") Boolean autocomplete, @Query("bbox") String bbox, @Query("limit") String limit, @Query("language") String language, @Query("reverseMode") String reverseMode, @Query("fuzzyMatch") Boolean fuzzyMatch, @Query("routing") Boolean routing);
}
