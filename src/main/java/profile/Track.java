/*
 * Each instance gets its own fresh PointStore and CurveBuilder, plus a mutable height.
 */
package profile;

public final class Track {
  public final PointStore curve;
  public double height;
  public final CurveBuilder segments;

  public Track() {
    this.curve = new PointStore();
    this.segments = new CurveBuilder();
  }
}
