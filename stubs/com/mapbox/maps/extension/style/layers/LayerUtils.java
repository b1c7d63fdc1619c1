// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.extension.style.layers.LayerUtils.
package com.mapbox.maps.extension.style.layers;

import com.mapbox.maps.Style;

/**
 * A layer that fails to add is only logged and dropped in this stub; the SDK's addLayer throws a
 * MapboxStyleException.
 */
public final class LayerUtils {
  private LayerUtils() {}

  public static void addLayer(Style style, Layer layer) {
    style.addStyleLayer(layer, null);
  }

  public static void addLayerBelow(Style style, Layer layer, String below) {
    style.addStyleLayer(layer, below);
  }
}
