// Stand-in for Mapbox Navigation's router callback (not served), under the names its caller uses.
package router;

import com.mapbox.api.directions.v5.models.RouteOptions;
import java.util.List;
import route.NavigationRoute;

public interface RouterListener {
  void onRoutesFetched(List<NavigationRoute> routes, RouterOrigin routerOrigin);

  void onRouteRequested(RouteOptions routeOptions, RouterOrigin routerOrigin);

  void onRouteFailed(List<RouterError> errors, RouteOptions routeOptions);
}
