/*
 * An immutable value of four doubles, read through public fields and set only by the constructor,
 * which stores the arguments as given with no range check.
 */
package profile;

/**
 * One point of a speed profile. As CurveBuilder reads it, distance holds the point's time and
 * curvature its position.
 */
public final class ProfilePoint {
    public final double distance;
    public final double acceleration;
    public final double speed;
    public final double curvature;

    public ProfilePoint(double distance, double acceleration, double speed, double curvature) {
        this.distance = distance;
        this.acceleration = acceleration;
        this.speed = speed;
        this.curvature = curvature;
    }
}
