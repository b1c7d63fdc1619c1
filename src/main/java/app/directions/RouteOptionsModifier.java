/*
 * Hook that takes Mapbox RouteOptions and returns the options to use in their place.
 */
package app.directions;

import com.mapbox.api.directions.v5.models.RouteOptions;

public interface RouteOptionsModifier {
    public RouteOptions modifyOptions(RouteOptions options);
}
