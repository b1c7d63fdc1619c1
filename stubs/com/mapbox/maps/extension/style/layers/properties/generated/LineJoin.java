// Stand-in for the Mapbox Maps SDK's LineJoin property values.
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum LineJoin {
  ROUND("round"),  BEVEL("bevel"),  MITER("miter");

  private final String value;

  LineJoin(String value) { this.value = value; }

  public String getValue() { return value; }
}
