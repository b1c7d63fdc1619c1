/*
 * Base of the touch detectors: each registers itself with its GestureCallback on construction and
 * keeps copies of the last two events it was fed.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * A detector fed with touch events; it keeps the current and previous event and asks the manager
 * whether a gesture id may run.
 */
public abstract class GestureBase<L> {
    public final Context context;

    public final GestureCallback manager;

    public L listener;

    public boolean enabled = true;

    public MotionEvent currentEvent;

    public MotionEvent previousEvent;

    public GestureBase(Context context, GestureCallback manager) {
        this.context = context;
        this.manager = manager;
        // Registering here lets canStart see every detector made with this manager; nothing here
        // removes one.
        manager.detectors.add(this);
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The oldest copy is recycled before it is replaced, keeping at most two obtained events
        // alive.
        if (previousEvent != null) {
            previousEvent.recycle();
        }
        previousEvent = currentEvent;
        // A copy is taken because the caller's event may be reused after dispatch; the base
        // consumes nothing and returns false.
        currentEvent = MotionEvent.obtain(motionEvent);
        return false;
    }

    /**
     * True when a listener is set, the detector is enabled and no exclusive gesture is running.
     */
    public boolean isGestureEnabled(int gesture) {
        return listener != null && enabled && manager.canStart(this, gesture);
    }
}
