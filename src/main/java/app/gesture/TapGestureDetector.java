/*
 * Wraps the platform GestureDetectorCompat so that taps, presses, scrolls and flings reach the
 * TapListener only when their gesture id is enabled. Every touch event goes straight to that
 * detector. Its callbacks pass through an inner listener that checks the id before forwarding. For
 * a disabled id, callbacks that return a value yield false, and the others do nothing.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

public final class TapGestureDetector extends GestureBase<TapGestureDetector.TapListener> {

    public final GestureDetectorCompat gestureDetector;

    /**
     * No-op adapter: every callback does nothing and returns false, so a subclass can override
     * just the callbacks it uses.
     */
    public static class SimpleTapListener implements TapListener {
        @Override // android.view.GestureDetector.OnDoubleTapListener
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return false;
        }

        @Override // android.view.GestureDetector.OnDoubleTapListener
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return false;
        }

        @Override // android.view.GestureDetector.OnGestureListener
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override // android.view.GestureDetector.OnGestureListener
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
            return false;
        }

        @Override // android.view.GestureDetector.OnGestureListener
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override // android.view.GestureDetector.OnGestureListener
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
            return false;
        }

        @Override // android.view.GestureDetector.OnGestureListener
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override // android.view.GestureDetector.OnDoubleTapListener
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return false;
        }

        @Override // android.view.GestureDetector.OnGestureListener
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }
    }

    /**
     * Combines both platform listener interfaces so one object can receive every callback the
     * detector makes.
     */
    public interface TapListener extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    }

    public TapGestureDetector(Context context, GestureCallback gestureCallback) {
        super(context, gestureCallback);
        // Ids checked: 0 scroll, 5 single tap up, 6 long press, 7 fling, 8 show press, 9 down, 10
        // double tap, 11 double tap event, 12 single tap confirmed. The && short-circuits, so a
        // disabled id never reaches the listener. this.listener is read on each callback, not when
        // the detector is built.
        TapListener tapListener = new TapListener() {
            @Override // android.view.GestureDetector.OnDoubleTapListener
            public boolean onDoubleTap(MotionEvent motionEvent) {
                return TapGestureDetector.this.isGestureEnabled(10) && ((TapListener) TapGestureDetector.this.listener).onDoubleTap(motionEvent);
            }

            @Override // android.view.GestureDetector.OnDoubleTapListener
            public boolean onDoubleTapEvent(MotionEvent motionEvent) {
                return TapGestureDetector.this.isGestureEnabled(11) && ((TapListener) TapGestureDetector.this.listener).onDoubleTapEvent(motionEvent);
            }

            @Override // android.view.GestureDetector.OnGestureListener
            public boolean onDown(MotionEvent motionEvent) {
                // This result feeds the value the platform detector returns for the down event, so
                // a disabled id 9 makes the down count as not handled here.
                return TapGestureDetector.this.isGestureEnabled(9) && ((TapListener) TapGestureDetector.this.listener).onDown(motionEvent);
            }

            @Override // android.view.GestureDetector.OnGestureListener
            public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
                return TapGestureDetector.this.isGestureEnabled(7) && ((TapListener) TapGestureDetector.this.listener).onFling(motionEvent, motionEvent2, velocityX, velocityY);
            }

            @Override // android.view.GestureDetector.OnGestureListener
            public void onLongPress(MotionEvent motionEvent) {
                if (TapGestureDetector.this.isGestureEnabled(6)) {
                    ((TapListener) TapGestureDetector.this.listener).onLongPress(motionEvent);
                }
            }

            @Override // android.view.GestureDetector.OnGestureListener
            public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
                return TapGestureDetector.this.isGestureEnabled(0) && ((TapListener) TapGestureDetector.this.listener).onScroll(motionEvent, motionEvent2, distanceX, distanceY);
            }

            @Override // android.view.GestureDetector.OnGestureListener
            public void onShowPress(MotionEvent motionEvent) {
                if (TapGestureDetector.this.isGestureEnabled(8)) {
                    ((TapListener) TapGestureDetector.this.listener).onShowPress(motionEvent);
                }
            }

            @Override // android.view.GestureDetector.OnDoubleTapListener
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                return TapGestureDetector.this.isGestureEnabled(12) && ((TapListener) TapGestureDetector.this.listener).onSingleTapConfirmed(motionEvent);
            }

            @Override // android.view.GestureDetector.OnGestureListener
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                return TapGestureDetector.this.isGestureEnabled(5) && ((TapListener) TapGestureDetector.this.listener).onSingleTapUp(motionEvent);
            }
        };
        // The detector gets the wrapper, not the caller's listener, so every callback passes
        // through the id checks above.
        this.gestureDetector = new GestureDetectorCompat(context, tapListener);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Unlike the pinch and rotate detectors, events are not passed to the base class; the
        // result is whatever the platform detector reports from the callbacks above.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
