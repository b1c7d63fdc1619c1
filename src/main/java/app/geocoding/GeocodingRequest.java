/*
 * Defines a geocoding request whose values are read through abstract getters and turned into a
 * Retrofit call on GeocodingService. The constructor binds the base service to GeocodingService,
 * baseUrl returns getBaseUrl, getGsonBuilder supplies the JSON adapters used to read the response,
 * and initializeCall passes every getter to the service's geocode method.
 */
package app.geocoding;

import com.google.auto.value.AutoValue;
import com.google.gson.GsonBuilder;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.GeometryAdapterFactory;
import com.mapbox.geojson.gson.BoundingBoxTypeAdapter;

import com.mapbox.api.geocoding.v5.models.GeocodingAdapterFactory;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import retrofit2.Call;
import com.mapbox.core.MapboxService;
import com.mapbox.core.utils.ApiCallHelper;

@AutoValue
public abstract class GeocodingRequest extends MapboxService<GeocodingResponse, GeocodingService> {
    @Override
    public final GsonBuilder getGsonBuilder() {
        // Registers the geocoding, geometry and local GeocodingTypeAdapters factories plus a
        // BoundingBox adapter, so responses with geometry and bounding boxes can be read.
        return new GsonBuilder().registerTypeAdapterFactory(GeocodingAdapterFactory.create()).registerTypeAdapterFactory(GeometryAdapterFactory.create()).registerTypeAdapterFactory(GeocodingTypeAdapters.factory).registerTypeAdapter(BoundingBox.class, new BoundingBoxTypeAdapter());
    }
    public GeocodingRequest(){
        super(GeocodingService.class);
    }
    public final Call<GeocodingResponse> initializeCall() {
        // Any mode containing the permanent places dataset is refused here, and the message points
        // such requests to a batch call.
        if(this.getMode().contains("mapbox.places-permanent")) {
            throw new IllegalArgumentException("Use getBatchCall() for batch calls.");
        }
        // Arguments follow the geocode signature order exactly, and the User-Agent header is built
        // from getClientAppName.
        return getService().geocode(ApiCallHelper.getHeaderUserAgent(getClientAppName()), getMode(), getQuery(), getAccessToken(), getCountry(), getProximity(), getGeocodingTypes(), getAutocomplete(), getBbox(), getLimit(), getLanguages(), getReverseMode(), getFuzzyMatch(), getRouting());
    }
    @Override
    protected String baseUrl() {
        return getBaseUrl();
    }

    public abstract String getBaseUrl();

    public abstract String getAccessToken();

    public abstract Boolean getAutocomplete();

    public abstract String getBbox();

    public abstract String getClientAppName();

    public abstract String getCountry();

    public abstract Boolean getFuzzyMatch();

    public abstract String getGeocodingTypes();

    public abstract String getLanguages();

    public abstract String getLimit();

    public abstract String getMode();

    public abstract String getProximity();

    public abstract String getQuery();

    public abstract String getReverseMode();

    public abstract Boolean getRouting();
}
