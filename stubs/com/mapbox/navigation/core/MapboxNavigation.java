// Stand-in for Mapbox Navigation's MapboxNavigation (not served): the app's navigation session, with its
// router (routes from the directions server), its location observers and the access token put on route
// requests. No trip session runs here, so observers are kept but no map-matched location reaches them.
package com.mapbox.navigation.core;

import com.mapbox.navigation.core.trip.session.LocationObserver;
import java.util.concurrent.CopyOnWriteArraySet;
import router.NavigationRouter;

public class MapboxNavigation {
  public final String accessToken;
  private final NavigationRouter router = new NavigationRouter();
  private final CopyOnWriteArraySet<LocationObserver> locationObservers = new CopyOnWriteArraySet<>();

  /**
   * The SDK's MapboxNavigation has no constructors like these; it is built from NavigationOptions.
   */
  public MapboxNavigation() {
    this(null);
  }

  public MapboxNavigation(String accessToken) {
    this.accessToken = accessToken;
  }

  public NavigationRouter getRouter() { return router; }

  public void registerLocationObserver(LocationObserver observer) { locationObservers.add(observer); }

  public void unregisterLocationObserver(LocationObserver observer) { locationObservers.remove(observer); }
}
