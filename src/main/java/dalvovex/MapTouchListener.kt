/*
 * Returning true from onTouch marks the event consumed, so the map view's own touch handling never
 * sees it; the default false lets the event through.
 */
package dalvovex

import android.view.MotionEvent
import android.view.View

/**
 * Set on the map view: with consume true it takes every touch, so the map gets no taps (the area
 * polygon is closed); with false touches go on to the map.
 */
class MapTouchListener(private val consume: Boolean = false) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = consume
}
