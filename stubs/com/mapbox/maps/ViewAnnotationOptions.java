// Stand-in for the Mapbox Maps SDK's ViewAnnotationOptions: where a view annotation stands.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/**
 * Width, height, visibility and horizontal offset are not kept in this stub, unlike the SDK's
 * ViewAnnotationOptions, which takes them as well.
 */
public final class ViewAnnotationOptions {
  private final Point geometry;
  private final String associatedFeatureId;
  private final ViewAnnotationAnchor anchor;
  private final Boolean allowOverlap;
  private final Boolean selected;
  private final Integer offsetY;

  private ViewAnnotationOptions(Builder b) {
    geometry = b.geometry;
    associatedFeatureId = b.associatedFeatureId;
    anchor = b.anchor;
    allowOverlap = b.allowOverlap;
    selected = b.selected;
    offsetY = b.offsetY;
  }

  public Point getGeometry() { return geometry; }
  public String getAssociatedFeatureId() { return associatedFeatureId; }
  public ViewAnnotationAnchor getAnchor() { return anchor; }
  public Boolean getAllowOverlap() { return allowOverlap; }
  public Boolean getSelected() { return selected; }
  public Integer getOffsetY() { return offsetY; }

  public static final class Builder {
    private Point geometry;
    private String associatedFeatureId;
    private ViewAnnotationAnchor anchor;
    private Boolean allowOverlap;
    private Boolean selected;
    private Integer offsetY;

    public Builder geometry(Point geometry) { this.geometry = geometry; return this; }
    public Builder associatedFeatureId(String id) { this.associatedFeatureId = id; return this; }
    public Builder anchor(ViewAnnotationAnchor anchor) { this.anchor = anchor; return this; }
    public Builder allowOverlap(Boolean allowOverlap) { this.allowOverlap = allowOverlap; return this; }
    public Builder selected(Boolean selected) { this.selected = selected; return this; }
    public Builder offsetY(Integer offsetY) { this.offsetY = offsetY; return this; }
    public ViewAnnotationOptions build() { return new ViewAnnotationOptions(this); }
  }
}
