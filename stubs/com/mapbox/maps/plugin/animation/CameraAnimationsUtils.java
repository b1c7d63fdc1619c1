// Stand-in for the Mapbox Maps SDK's CameraAnimationsUtils: camera flights that end at their target.
package com.mapbox.maps.plugin.animation;

import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapboxMap;

public final class CameraAnimationsUtils {
  private static final long DEFAULT_FLY_MS = 1000;

  private CameraAnimationsUtils() {}

  public static void flyTo(MapboxMap map, CameraOptions target, MapAnimationOptions options) {
    Long duration = options == null ? null : options.getDuration();
    map.animateCamera(target, duration == null ? DEFAULT_FLY_MS : duration);
  }
}
