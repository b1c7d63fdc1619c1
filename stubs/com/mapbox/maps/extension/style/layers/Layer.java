// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.extension.style.layers.Layer: a layer by id,
// drawing one source, with its paint and layout properties kept by name.
package com.mapbox.maps.extension.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
  private final String layerId;
  private final String sourceId;
  protected final Map<String, Object> properties = new LinkedHashMap<>();

  protected Layer(String layerId, String sourceId) {
    this.layerId = layerId;
    this.sourceId = sourceId;
  }

  public String getLayerId() { return layerId; }
  public String getSourceId() { return sourceId; }

  /** A paint or layout property by its style-spec name, e.g. "line-width". */
  public Object getProperty(String name) { return properties.get(name); }
}
