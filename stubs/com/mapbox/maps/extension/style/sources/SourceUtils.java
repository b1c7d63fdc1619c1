// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.extension.style.sources.SourceUtils.
package com.mapbox.maps.extension.style.sources;

import com.mapbox.maps.Style;

public final class SourceUtils {
  private SourceUtils() {}

  public static void addSource(Style style, Source source) {
    style.addStyleSource(source);
  }
}
