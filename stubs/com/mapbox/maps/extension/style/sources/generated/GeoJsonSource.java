// Stand-in for the Mapbox Maps SDK's GeoJsonSource: the GeoJSON data of a source, kept in memory.
package com.mapbox.maps.extension.style.sources.generated;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.maps.extension.style.sources.Source;

public final class GeoJsonSource extends Source {
  private String data;

  private GeoJsonSource(Builder b) {
    super(b.sourceId);
    data = b.data;
  }

  /** The source's GeoJSON text, or null while it has none. */
  public String getData() { return data; }

  public GeoJsonSource feature(Feature value) { data = value.toJson(); return this; }
  public GeoJsonSource featureCollection(FeatureCollection value) { data = value.toJson(); return this; }
  public GeoJsonSource geometry(Geometry value) { data = value.toJson(); return this; }

  public static final class Builder {
    private final String sourceId;
    private String data;

    public Builder(String sourceId) { this.sourceId = sourceId; }

    public Builder feature(Feature value) { data = value.toJson(); return this; }
    public Builder featureCollection(FeatureCollection value) { data = value.toJson(); return this; }
    public Builder geometry(Geometry value) { data = value.toJson(); return this; }
    public GeoJsonSource build() { return new GeoJsonSource(this); }
  }
}
