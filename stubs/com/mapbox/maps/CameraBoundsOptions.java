// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.CameraBoundsOptions: the box the camera centre must stay in.
package com.mapbox.maps;

/**
 * Only the box is kept in this stub; the SDK's CameraBoundsOptions also holds minimum and maximum
 * zoom and pitch.
 */
public final class CameraBoundsOptions {
  private final CoordinateBounds bounds;

  private CameraBoundsOptions(CoordinateBounds bounds) { this.bounds = bounds; }

  public CoordinateBounds getBounds() { return bounds; }

  public static final class Builder {
    private CoordinateBounds bounds;

    public Builder bounds(CoordinateBounds bounds) { this.bounds = bounds; return this; }
    public CameraBoundsOptions build() { return new CameraBoundsOptions(bounds); }
  }
}
