// Stand-in for MapboxShield of mapbox-sdk-directions-models 6.x (only 5.8.0 is served): a route shield and the text it shows.
package com.mapbox.api.directions.v5.models;

public class MapboxShield {
  private final String displayRef;

  public MapboxShield(String displayRef) {
    this.displayRef = displayRef;
  }

  public String displayRef() {
    return displayRef;
  }
}
