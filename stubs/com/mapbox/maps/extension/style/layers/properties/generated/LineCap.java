// Stand-in for the Mapbox Maps SDK's LineCap property values.
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum LineCap {
  ROUND("round"),  BUTT("butt"),  SQUARE("square");

  private final String value;

  LineCap(String value) { this.value = value; }

  public String getValue() { return value; }
}
