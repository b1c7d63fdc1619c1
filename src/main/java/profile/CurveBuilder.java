package profile;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class CurveBuilder {
  public final PointStore points;

  static {
    new Numbers();
    RangesKt.rangeTo(0.0d, 20.0d);
    RangesKt.rangeTo(150.0d, 200.0d);
  }

  public CurveBuilder() {
    this.points = new PointStore();
  }

  /**
   * Appends evenly spaced points of a constant-acceleration run from speedInit to speedTarget
   * over the given distance, continuing from the last point of the list.
   */
  public static List buildCurve(List list, double stepLength, double speedInit, double speedTarget, double distance) {
    // A zero distance would divide by zero below, so the list is returned untouched.
    if (distance == 0.0d) {
      return list;
    }
    // Nor can a run at zero speed cover a distance: the list is returned untouched.
    if (speedInit == 0.0d && speedTarget == 0.0d) {
      return list;
    }
    ProfilePoint lastCoords = (ProfilePoint) CollectionsKt.lastOrNull(list);
    double lastCurvature = lastCoords == null ? 0.0d : lastCoords.curvature;
    ProfilePoint lastCoords2 = (ProfilePoint) CollectionsKt.lastOrNull(list);
    double startDist = lastCoords2 == null ? 0.0d : lastCoords2.distance;
    // A last point with positive curvature is dropped, and its position is used as the start of
    // the new run.
    if (lastCurvature > 0.0d) {
      CollectionsKt.removeLast(list);
    }
    // From v² = u² + 2as; for example u 0, v 10 and distance 50 give a = 1.
    double acceleration = (Math.pow(speedTarget, 2.0d) - Math.pow(speedInit, 2.0d)) / (2 * distance);
    // Equal nonzero speeds give a = 0: the run then takes distance / speed at constant speed.
    double duration = acceleration == 0.0d && speedInit != 0.0d ? distance / speedInit : (speedTarget - speedInit) / acceleration;
    double steps = stepLength * Math.ceil(duration);
    double step = duration / steps;
    // Points are added for index 0 through stepCount inclusive, so there are stepCount + 1 points.
    int stepCount = (int) steps;
    if (stepCount >= 0) {
      int index = 0;
      while (true) {
        double dist = index * step;
        list.add(new ProfilePoint(startDist + dist, acceleration, (acceleration * dist) + speedInit, evaluate(dist, lastCurvature, speedInit, acceleration)));
        if (index == stepCount) {
          break;
        }
        index++;
      }
    }
    return list;
  }

  /**
   * Position under constant acceleration, s = base + v·d + a·d²/2, with values below 0.001 in
   * magnitude snapped to 0.
   */
  public static double evaluate(double dist, double base, double speed, double acceleration) {
    return Numbers.zeroSmall((speed * dist) + base + ((acceleration * 0.5d) * Math.pow(dist, 2.0d)));
  }

  public static final class Numbers {
    public static final double zeroSmall(double n) {
      return Math.abs(n) < 0.001d ? 0.0d : n;
    }
  }
}
