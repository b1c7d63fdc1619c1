package app.geocoding;

import api.GetEndpoint;
import api.HeaderParam;
import api.PathParam;
import api.QueryParam;
import models.GeocodingResponse;
import net.ApiCall;

public interface GeocodingService {
    /**
     * mode and query fill the path segments. Every other argument except the User-Agent header is
     * sent as a query parameter under the name shown, e.g. languages as language.
     */
    @GetEndpoint("/geocoding/v5/{mode}/{query}.json")
    ApiCall<GeocodingResponse> geocode(@HeaderParam("User-Agent") String userAgent, @PathParam("mode") String mode, @PathParam("query") String query, @QueryParam("access_token") String accessToken, @QueryParam("country") String country, @QueryParam("proximity") String proximity, @QueryParam("types") String types, @QueryParam("autocomplete") Boolean autocomplete, @QueryParam("bbox") String bbox, @QueryParam("limit") String limit, @QueryParam("language") String language, @QueryParam("reverseMode") String reverseMode, @QueryParam("fuzzyMatch") Boolean fuzzyMatch, @QueryParam("routing") Boolean routing);
}
