// Stand-in for the Mapbox Maps SDK's FillLayer: a fill layer's properties, kept in memory.
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

public final class FillLayer extends Layer {
  public FillLayer(String layerId, String sourceId) { super(layerId, sourceId); }

  public FillLayer fillColor(int value) { properties.put("fill-color", value); return this; }
  public FillLayer fillOpacity(double value) { properties.put("fill-opacity", value); return this; }
}
