// Stand-in for the Mapbox Maps SDK's FillExtrusionLayer: a layer's properties, kept in memory.
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

/**
 * This stub's FillExtrusionLayer has no property setters, while the SDK's has setters such as
 * fillExtrusionHeight and fillExtrusionColor.
 */
public final class FillExtrusionLayer extends Layer {
  public FillExtrusionLayer(String layerId, String sourceId) { super(layerId, sourceId); }
}
