// Stand-in for Mapbox Navigation's app-wide holder (MapboxNavigationApp and its owner; not served): one
// navigation session for the whole app, there from the start.
package navigationapp;

import com.mapbox.navigation.core.MapboxNavigation;

public final class NavigationHolder {
  private static final NavigationHolder INSTANCE = new NavigationHolder();
  private final Provider provider = new Provider();

  public static NavigationHolder get() { return INSTANCE; }

  public Provider provider() { return provider; }

  public static final class Provider {
    public final MapboxNavigation session = new MapboxNavigation();
  }
}
