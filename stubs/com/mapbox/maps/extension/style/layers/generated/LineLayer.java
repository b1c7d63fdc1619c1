// Stand-in for the Mapbox Maps SDK's LineLayer: a line layer's properties, kept in memory.
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap;
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin;

public final class LineLayer extends Layer {
  public LineLayer(String layerId, String sourceId) { super(layerId, sourceId); }

  public LineLayer lineCap(LineCap value) { properties.put("line-cap", value.getValue()); return this; }
  public LineLayer lineJoin(LineJoin value) { properties.put("line-join", value.getValue()); return this; }
  public LineLayer lineWidth(double value) { properties.put("line-width", value); return this; }
  public LineLayer lineColor(String value) { properties.put("line-color", value); return this; }
}
