/*
 * Extends GestureBase with per-pointer bookkeeping for gestures that need several fingers.
 * onTouchEvent updates the list of down pointers, the velocity tracker, the focal point and the
 * pairwise offsets on every event, then passes only move events with enough pointers to the
 * subclass's analyzeMovement. A subclass calls gestureStarted when movement counts as a gesture;
 * ending is decided here, on lifts, cancel, interruption or an invalid pointer set, and records
 * the end velocity.
 */
package app.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * A multi-pointer gesture that begins, progresses and ends: it tracks the pointer ids, their
 * focal point and pairwise offsets, and the velocity at the end.
 */
public abstract class TouchGestureBase<L> extends GestureBase<L> {
    /**
     * Ids of the pointers now down, in the order they went down.
     */
    public final ArrayList<Integer> pointerIdList = new ArrayList<>();

    public final HashMap<PointerIdPair, PointerDistance> pointersDistanceMap = new HashMap<>();

    public PointF focalPoint = new PointF();

    /**
     * Set by gestureStarted and cleared by onGestureEnd; GestureCallback reads it to block
     * exclusive gestures.
     */
    public boolean isInProgress;

    public boolean interrupted;

    public float velocityX;

    public float velocityY;

    public VelocityTracker velocityTracker;

    public TouchGestureBase(Context context, GestureCallback manager) {
        super(context, manager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Runs first so currentEvent is this event when isGestureInvalid checks it.
        super.onTouchEvent(motionEvent);
        int action = motionEvent.getActionMasked();
        // The id of the pointer that went down or up; for a move the action index is 0 and the id
        // goes unused.
        int id = motionEvent.getPointerId(motionEvent.getActionIndex());
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            // A first finger starts a new sequence, so old ids and the old tracker are dropped.
            if (action == MotionEvent.ACTION_DOWN) {
                pointerIdList.clear();
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = VelocityTracker.obtain();
            }
            pointerIdList.add(id);
            // resetState runs on every pointer down and up, after the list is updated.
            resetState();
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_CANCEL) {
                pointerIdList.clear();
            } else {
                pointerIdList.remove(Integer.valueOf(id));
            }
            // Up and cancel always end a running gesture; a lift of one finger ends it only when
            // the fingers left fall below getTouchMode. With mode 2 and three fingers, the first
            // lift continues the gesture and the second ends it.
            if (isInProgress && (action != MotionEvent.ACTION_POINTER_UP || getPointersCount() < getTouchMode())) {
                onGestureEnd();
            }
            resetState();
        }
        // Every event, including the down that created the tracker, is added before any end
        // velocity is read.
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // Runs after the list changes, so the focal point and offsets cover only the pointers
        // still down.
        updatePointers(motionEvent);
        // interrupted is a one-shot flag this method only clears: the next event ends a running
        // gesture and is not analyzed.
        if (interrupted) {
            interrupted = false;
            if (isInProgress) {
                onGestureEnd();
            }
            return false;
        }
        // Only moves reach analysis, and only once a previous event exists and enough pointers are
        // down.
        if (action != MotionEvent.ACTION_MOVE || previousEvent == null || getPointersCount() < getTouchMode()) {
            return false;
        }
        // A tracked pointer missing from the event ends a running gesture instead of being
        // analyzed.
        if (isGestureInvalid()) {
            if (isInProgress) {
                onGestureEnd();
            }
            return false;
        }
        return analyzeMovement();
    }

    private void updatePointers(MotionEvent event) {
        float sumX = 0.0f;
        float sumY = 0.0f;
        int count = 0;
        for (Integer pointerId : pointerIdList) {
            // Pointers in the list but absent from the event are skipped.
            int index = event.findPointerIndex(pointerId);
            if (index >= 0) {
                sumX += event.getX(index);
                sumY += event.getY(index);
                count++;
            }
        }
        // Example: pointers at (100, 200) and (300, 400) give a focal point of (200, 300); with no
        // pointer found, the old focal point stays.
        if (count > 0) {
            focalPoint = new PointF(sumX / count, sumY / count);
        }
        // The map is rebuilt on each event, keyed with the earlier-listed id first; for the points
        // above the offset is (200, 200).
        pointersDistanceMap.clear();
        for (int i = 0; i < pointerIdList.size(); i++) {
            for (int j = i + 1; j < pointerIdList.size(); j++) {
                int a = event.findPointerIndex(pointerIdList.get(i));
                int b = event.findPointerIndex(pointerIdList.get(j));
                if (a >= 0 && b >= 0) {
                    pointersDistanceMap.put(new PointerIdPair(pointerIdList.get(i), pointerIdList.get(j)), new PointerDistance(event.getX(b) - event.getX(a), event.getY(b) - event.getY(a)));
                }
            }
        }
    }

    public int getPointersCount() {
        return pointerIdList.size();
    }

    public void gestureStarted() {
        isInProgress = true;
    }

    /**
     * Ends the running gesture and takes the pointer velocity, in pixels per second.
     */
    public void onGestureEnd() {
        isInProgress = false;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            velocityX = velocityTracker.getXVelocity();
            velocityY = velocityTracker.getYVelocity();
        }
    }

    /**
     * Too few pointers, or a tracked pointer missing from the current event.
     */
    public boolean isGestureInvalid() {
        if (getPointersCount() < getTouchMode()) {
            return true;
        }
        for (Integer pointerId : pointerIdList) {
            if (currentEvent.findPointerIndex(pointerId) < 0) {
                return true;
            }
        }
        return false;
    }

    public abstract boolean analyzeMovement();

    public abstract void resetState();

    /**
     * Two pointers unless a subclass overrides it; this is the minimum for analysis and for
     * keeping a gesture alive.
     */
    public int getTouchMode() {
        return 2;
    }

    public abstract HashSet getSupportedGestures();
}
