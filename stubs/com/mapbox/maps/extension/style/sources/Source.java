// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.extension.style.sources.Source: a style source by id.
package com.mapbox.maps.extension.style.sources;

public abstract class Source {
  private final String sourceId;

  protected Source(String sourceId) { this.sourceId = sourceId; }

  public String getSourceId() { return sourceId; }
}
