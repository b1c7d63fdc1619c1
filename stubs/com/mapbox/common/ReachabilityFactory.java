// Stand-in for Mapbox common's ReachabilityFactory: hands out a network reachability monitor.
package com.mapbox.common;

public final class ReachabilityFactory {
  public static ReachabilityInterface reachability(String hostname) {
    return new ReachabilityInterface() {};
  }
}
