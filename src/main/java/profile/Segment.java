package profile;

/**
 * A stretch of a speed profile, paired with its scope in Pair.
 */
public final class Segment {
}
