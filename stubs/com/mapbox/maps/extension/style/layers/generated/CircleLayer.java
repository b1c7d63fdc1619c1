// Stand-in for the Mapbox Maps SDK's CircleLayer: a layer's properties, kept in memory.
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

/**
 * This stub's CircleLayer has no property setters, while the SDK's CircleLayer has setters such as
 * circleRadius and circleColor.
 */
public final class CircleLayer extends Layer {
  public CircleLayer(String layerId, String sourceId) { super(layerId, sourceId); }
}
