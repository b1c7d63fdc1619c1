package profile;

import java.util.ArrayList;

/**
 * The points of a speed profile, in order.
 */
public final class PointStore extends ArrayList<ProfilePoint> {
}
