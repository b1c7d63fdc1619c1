// Stand-in for Mapbox Navigation's router (not served): asks the directions server at the options' base URL
// through the served MapboxDirections client, turns each route of the answer into a NavigationRoute with the
// app's own AppUtils.parseRoute, and answers the listener on the main thread.
package router;

import android.os.Handler;
import android.os.Looper;
import app.util.AppUtils;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.RouteOptions;
import com.mapbox.navigator.RouteInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import retrofit2.Response;
import route.NavigationRoute;

public class NavigationRouter {
  private final Handler main = new Handler(Looper.getMainLooper());

  /**
   * Returns nothing and gives no way to cancel, unlike Mapbox Navigation's router, whose route
   * request returns an id that can later be passed to cancel that request.
   */
  public void requestRoutes(RouteOptions options, RouterListener listener) {
    MapboxDirections client = MapboxDirections.builder()
        .accessToken(options.accessToken())
        .baseUrl(options.baseUrl())
        .user(options.user())
        .profile(options.profile())
        .waypoints(options.coordinates())
        .geometries(options.geometries())
        .overview(options.overview())
        .steps(options.steps())
        .alternatives(options.alternatives())
        .build();
    new Thread(() -> {
      try {
        Response<DirectionsResponse> response = client.executeCall();
        DirectionsResponse body = response.body();
        if (body == null || body.routes().isEmpty()) {
          fail(listener, options, "No routes: HTTP " + response.code(), null);
          return;
        }
        String json = body.toJson();
        String uri = response.raw().request().url().toString();
        List<NavigationRoute> routes = new ArrayList<>();
        for (int i = 0; i < body.routes().size(); i++) {
          routes.add(AppUtils.parseRoute(new NativeRoute(json, uri, i)));
        }
        main.post(() -> listener.onRoutesFetched(routes, RouterOrigin.OFFBOARD));
      } catch (Exception e) {
        fail(listener, options, String.valueOf(e.getMessage()), e);
      }
    }, "NavigationRouter").start();
  }

  private void fail(RouterListener listener, RouteOptions options, String message, Throwable t) {
    main.post(() -> listener.onRouteFailed(Collections.singletonList(new RouterError(message, t)), options));
  }

  private static final class NativeRoute implements RouteInterface {
    private final String json;
    private final String uri;
    private final int index;

    NativeRoute(String json, String uri, int index) {
      this.json = json;
      this.uri = uri;
      this.index = index;
    }

    @Override public String getResponseJson() { return json; }

    @Override public String getRequestUri() { return uri; }

    @Override public int getRouteIndex() { return index; }
  }
}
