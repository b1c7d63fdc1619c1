/*
 * Recognizes a two-finger pinch and a one-finger quick scale armed by a double tap, and turns
 * their movement into a running scale factor for a ScaleListener. onTouchEvent updates the
 * quick-scale flag, then passes the event to the base class and after that to a platform
 * double-tap detector. analyzeMovement measures the span around a focal point and compares it with
 * the previous span. It then either reports onScale, or asks the listener to begin once the span
 * has moved far enough from its starting value. resetState clears the span values, and
 * onGestureEnd clears the quick-scale flag.
 */
package app.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.HashSet;

import androidx.core.view.GestureDetectorCompat;

public final class PinchGestureDetector extends TouchGestureBase<PinchGestureDetector.ScaleListener> {
    /**
     * Gesture ids checked in analyzeMovement: 1 for a two-pointer pinch and 15 for a quick scale.
     */
    public static final HashSet<Integer> SUPPORTED_GESTURES = new HashSet();

    public final GestureDetectorCompat gestureDetector;

    /**
     * Minimum distance between currentSpan and startSpan before onScaleBegin is asked; with 0, the
     * first analyzed movement already qualifies.
     */
    public float spanSinceStartThreshold;

    /**
     * True when the last scaleFactor was below 1, e.g. 0.8 after the span drops from 500 to 400.
     */
    public boolean scalingOut;

    /**
     * Sum over all pointers of twice each pointer's horizontal distance from the focal point;
     * currentSpanY is the vertical counterpart.
     */
    public float currentSpanX;

    public float currentSpanY;

    public float currentSpan;

    /**
     * Position of the double-tap down that armed the quick scale; used as the focal point while
     * quickScaleActive is set.
     */
    public PointF quickScaleFocalPoint;

    /**
     * Captured on the first analyzed move after resetState; 0 means not yet captured, so a zero
     * span leaves it unset for the next call.
     */
    public float startSpan;

    public float previousSpan;

    public float scaleFactor;

    // Set by a double tap; the span then follows the vertical drag of a single pointer.
    public boolean quickScaleActive;

    public float spanDeltaSinceStart;

    static {
        SUPPORTED_GESTURES.add(1);
        SUPPORTED_GESTURES.add(15);
    }

    /**
     * Default listener: it begins every scale it is offered, consumes no scale step and ignores
     * the end.
     */
    public static class SimpleScaleListener implements ScaleListener {
        @Override // app.gesture.PinchGestureDetector.ScaleListener
        public boolean onScale(PinchGestureDetector pinchGestureDetector) {
            return false;
        }

        @Override // app.gesture.PinchGestureDetector.ScaleListener
        public boolean onScaleBegin(PinchGestureDetector pinchGestureDetector) {
            return true;
        }

        @Override // app.gesture.PinchGestureDetector.ScaleListener
        public void onScaleEnd(PinchGestureDetector pinchGestureDetector, float velocityX, float velocityY) {
        }
    }

    public interface ScaleListener {
        boolean onScale(PinchGestureDetector pinchGestureDetector);

        boolean onScaleBegin(PinchGestureDetector pinchGestureDetector);

        void onScaleEnd(PinchGestureDetector pinchGestureDetector, float velocityX, float velocityY);
    }

    public PinchGestureDetector(Context context, GestureCallback gestureCallback) {
        super(context, gestureCallback);
        this.gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
            public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
                // Only the down of the second tap arms quick scale and fixes its focal point;
                // later events of the double tap are just consumed.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    PinchGestureDetector.this.quickScaleActive = true;
                    PinchGestureDetector.this.quickScaleFocalPoint = new PointF(motionEvent.getX(), motionEvent.getY());
                }
                return true;
            }
        });
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // A second pointer going down or a cancel interrupts a running quick scale and disarms one
        // that has not started. ACTION_UP before the start also disarms.
        if (this.quickScaleActive) {
            if (actionMasked == MotionEvent.ACTION_POINTER_DOWN || actionMasked == MotionEvent.ACTION_CANCEL) {
                if (this.isInProgress) {
                    this.interrupted = true;
                } else {
                    this.quickScaleActive = false;
                }
            } else if (actionMasked == MotionEvent.ACTION_UP && !this.isInProgress) {
                this.quickScaleActive = false;
            }
        }
        // The base class sees each event before the double-tap detector, so a quick scale armed by
        // a down takes effect from the next event.
        boolean handled = super.onTouchEvent(motionEvent);
        return this.gestureDetector.onTouchEvent(motionEvent) | handled;
    }

    @Override
    public final boolean analyzeMovement() {
        PointF pointF;
        // A second pointer during a running quick scale ends the gesture here; onGestureEnd
        // notifies the listener and clears quickScaleActive.
        if (this.isInProgress && this.quickScaleActive && getPointersCount() > 1) {
            onGestureEnd();
            return false;
        }
        if (this.quickScaleActive) {
            pointF = this.quickScaleFocalPoint;
        } else {
            pointF = this.focalPoint;
        }
        // Example: two pointers at x 100 and 300 with a focal x of 200 give currentSpanX 200 + 200
        // = 400; with no vertical offset the pinch span is hypot(400, 0) = 400.
        this.currentSpanX = 0.0f;
        this.currentSpanY = 0.0f;
        for (int i = 0; i < getPointersCount(); i++) {
            this.currentSpanX = (Math.abs(this.currentEvent.getX(i) - pointF.x) * 2.0f) + this.currentSpanX;
            this.currentSpanY = (Math.abs(this.currentEvent.getY(i) - pointF.y) * 2.0f) + this.currentSpanY;
        }
        // A quick scale uses only the vertical part, so a finger 50 px below the focal point gives
        // a span of 100.
        if (this.quickScaleActive) {
            this.currentSpan = this.currentSpanY;
        } else {
            this.currentSpan = (float) Math.hypot(this.currentSpanX, this.currentSpanY);
        }
        if (this.startSpan == 0.0f) {
            this.startSpan = this.currentSpan;
        }
        this.spanDeltaSinceStart = Math.abs(this.startSpan - this.currentSpan);
        if (this.quickScaleActive) {
            // For one finger, zoomingIn means moving down: above the focal point with a shrinking
            // span, or below it with a growing one. Example below the focal point: previousSpan
            // 100 and currentSpan 120 give halfChange 0.1 and a factor of 1.1, while 80 gives 0.9.
            boolean zoomingIn = (this.currentEvent.getY() < this.quickScaleFocalPoint.y && this.currentSpan < this.previousSpan) || (this.currentEvent.getY() > this.quickScaleFocalPoint.y && this.currentSpan > this.previousSpan);
            float halfChange = Math.abs(1.0f - (this.currentSpan / this.previousSpan)) * 0.5f;
            // previousSpan is 0 right after resetState, so the first step is neutral.
            if (this.previousSpan <= 0.0f) {
                this.scaleFactor = 1.0f;
            } else {
                this.scaleFactor = zoomingIn ? halfChange + 1.0f : 1.0f - halfChange;
            }
        } else {
            // Example: previousSpan 400 and currentSpan 500 give a factor of 1.25.
            float previous = this.previousSpan;
            if (previous > 0.0f) {
                this.scaleFactor = this.currentSpan / previous;
            } else {
                this.scaleFactor = 1.0f;
            }
        }
        this.scalingOut = this.scaleFactor < 1.0f;
        boolean handled = false;
        // A running gesture reports each step that has a positive span. Otherwise the gesture may
        // start only if its id is enabled and the span has moved at least spanSinceStartThreshold,
        // and only a true from onScaleBegin calls gestureStarted.
        if (this.isInProgress && this.currentSpan > 0.0f) {
            handled = ((ScaleListener) this.listener).onScale(this);
        } else if (isGestureEnabled(this.quickScaleActive ? 15 : 1) && this.spanDeltaSinceStart >= this.spanSinceStartThreshold) {
            handled = ((ScaleListener) this.listener).onScaleBegin(this);
            if (handled) {
                gestureStarted();
            }
        }
        // Updated on every call, including ignored ones, so each factor compares neighbouring
        // events.
        this.previousSpan = this.currentSpan;
        return handled;
    }

    @Override
    public final int getTouchMode() {
        // Mode 2 only for a running two-pointer pinch; 1 while idle or quick scaling.
        return (!this.isInProgress || this.quickScaleActive) ? 1 : 2;
    }

    @Override
    public final void resetState() {
        // With zero spans, the next analyzeMovement captures a new startSpan and reports a neutral
        // factor.
        this.startSpan = 0.0f;
        this.spanDeltaSinceStart = 0.0f;
        this.currentSpan = 0.0f;
        this.previousSpan = 0.0f;
        this.scaleFactor = 1.0f;
    }

    @Override
    public final void onGestureEnd() {
        // Base handling runs first, then the listener gets the base velocities; the quick-scale
        // flag is cleared last.
        super.onGestureEnd();
        ((ScaleListener) this.listener).onScaleEnd(this, this.velocityX, this.velocityY);
        this.quickScaleActive = false;
    }

    @Override
    public final boolean isGestureInvalid() {
        // A pinch needs at least two pointers, while a quick scale accepts one; a base-class
        // rejection makes the gesture invalid in either case.
        boolean tooFewPointers = false;
        boolean superInvalid = super.isGestureInvalid();
        if (!this.quickScaleActive) {
            tooFewPointers = true;
            if (getPointersCount() >= 2) {
                tooFewPointers = false;
            }
        }
        return superInvalid || tooFewPointers;
    }

    @Override
    public final HashSet getSupportedGestures() {
        return SUPPORTED_GESTURES;
    }
}
