// Stand-in for the drop-in's NavigationViewApi (not served): active guidance starts with the given routes,
// which it keeps (the first is the primary route).
package com.mapbox.navigation.dropin;

import java.util.ArrayList;
import java.util.List;
import route.NavigationRoute;

public class NavigationViewApi {
  private final List<NavigationRoute> routes = new ArrayList<>();
  private boolean activeGuidance;

  public void startActiveGuidance(List<NavigationRoute> routes) {
    this.routes.clear();
    this.routes.addAll(routes);
    activeGuidance = !routes.isEmpty();
  }

  public List<NavigationRoute> getRoutes() { return routes; }

  public boolean isActiveGuidance() { return activeGuidance; }
}
