// Stand-in for Mapbox common's network reachability monitor (the project calls none of its members).
package com.mapbox.common;

public interface ReachabilityInterface {
}
