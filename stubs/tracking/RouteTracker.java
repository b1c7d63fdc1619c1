// Stand-in for Mapbox Navigation's route compatibility cache (the SDK is not served): keeps the routes last created.
package tracking;

import java.util.Collections;
import java.util.List;

public final class RouteTracker {
  private static volatile List<?> tracked = Collections.emptyList();

  private RouteTracker() {
  }

  public static void track(List<?> routes) {
    tracked = routes;
  }

  public static List<?> tracked() {
    return tracked;
  }
}
