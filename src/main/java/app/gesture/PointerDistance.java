/*
 * Immutable offset; TouchGestureBase fills it as the second pointer's coordinates minus the
 * first's, so either part may be negative.
 */
package app.gesture;

/**
 * Offset from the first pointer of a pair to the second, in the current event.
 */
public final class PointerDistance {
    public final float distanceX;

    public final float distanceY;

    public PointerDistance(float distanceX, float distanceY) {
        this.distanceX = distanceX;
        this.distanceY = distanceY;
    }
}
