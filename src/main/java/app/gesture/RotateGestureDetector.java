/*
 * Tracks the horizontal shift of the midpoint between the first two tracked pointers and reports
 * it to a RotateListener. analyzeMovement adds each step's shift to accumulatedDelta, and the
 * enable check compares that total with minDistanceThreshold. isGestureInvalid rejects pointer
 * pairs that are not close to one above the other. resetState clears the total so each gesture
 * starts from zero.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;

public final class RotateGestureDetector extends TouchGestureBase<RotateGestureDetector.RotateListener> {
    public static final HashSet<Integer> SUPPORTED_GESTURES = new HashSet();

    /**
     * Allowed difference, in degrees, between the pointer pair's angle and 90.
     */
    public float maxAngleDeviation;

    /**
     * Minimum accumulated midpoint shift, in either direction, before the gesture may begin.
     */
    public float minDistanceThreshold;

    public float accumulatedDelta;

    static {
        SUPPORTED_GESTURES.add(14);
    }

    public RotateGestureDetector(Context context, GestureCallback gestureCallback) {
        super(context, gestureCallback);
    }

    @Override
    public final boolean isGestureEnabled(int gesture) {
        // The argument is ignored. Example with a threshold of 20: a total of -15 keeps this
        // false, and a further -10 (total -25) leaves the decision to the base check for id 14.
        boolean enabled = Math.abs(this.accumulatedDelta) >= this.minDistanceThreshold && super.isGestureEnabled(14);
        return enabled;
    }

    @Override
    public final boolean analyzeMovement() {
        // Horizontal shift of the midpoint between the two pointers since the previous event.
        MotionEvent motionEvent = this.previousEvent;
        // Example: pointers at x 100 and 200 before and at 110 and 220 now give midpoints 150 and
        // 165, so deltaX is 15.
        float previousMidX = (motionEvent.getX(motionEvent.findPointerIndex(((Integer) this.pointerIdList.get(0)).intValue())) + motionEvent.getX(motionEvent.findPointerIndex(((Integer) this.pointerIdList.get(1)).intValue()))) / 2.0f;
        MotionEvent motionEvent2 = this.currentEvent;
        float deltaX = ((motionEvent2.getX(motionEvent2.findPointerIndex(((Integer) this.pointerIdList.get(0)).intValue())) + motionEvent2.getX(motionEvent2.findPointerIndex(((Integer) this.pointerIdList.get(1)).intValue()))) / 2.0f) - previousMidX;
        this.accumulatedDelta += deltaX;
        // A running gesture reports only nonzero steps; any other case falls through to the start
        // check below.
        if (this.isInProgress && deltaX != 0.0f) {
            return ((RotateListener) this.listener).onRotate();
        }
        if (isGestureEnabled(14) && ((RotateListener) this.listener).onRotateBegin()) {
            gestureStarted();
            return true;
        }
        return false;
    }

    @Override
    public final boolean isGestureInvalid() {
        if (super.isGestureInvalid()) {
            return true;
        }
        ArrayList<Integer> arrayList = this.pointerIdList;
        PointerDistance distance = (PointerDistance) this.pointersDistanceMap.get(new PointerIdPair(arrayList.get(0), arrayList.get(1)));
        // Only pointer pairs whose angle lies within maxAngleDeviation of 90 degrees are accepted.
        return !(Math.abs(Math.toDegrees(Math.abs(Math.atan2(distance.distanceY, distance.distanceX))) - 90.0d) <= this.maxAngleDeviation);
    }

    @Override
    public final void onGestureEnd() {
        super.onGestureEnd();
        ((RotateListener) this.listener).onRotateEnd();
    }

    @Override
    public final void resetState() {
        this.accumulatedDelta = 0.0f;
    }

    @Override
    public final HashSet getSupportedGestures() {
        return SUPPORTED_GESTURES;
    }

    public interface RotateListener {
        boolean onRotate();

        boolean onRotateBegin();

        void onRotateEnd();
    }
}
