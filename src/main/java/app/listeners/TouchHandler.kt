/*
 * Touch listener chosen by kind. Kind 0 hides the route finder's overlay. Other kinds run a timing
 * step on each finger lift. It always returns false, so the view still gets the touch.
 */
package app.listeners

import android.view.MotionEvent
import android.view.View
import com.example.gpsmapsnavigation.RoutFinderActivity
import f9.n_2

class TouchHandler(private val kind: Int, private val target: Any) : View.OnTouchListener {
    override fun onTouch(v: View?, ev: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val activity = target as RoutFinderActivity
                activity.binding.overlay.visibility = View.GONE
            }
            else -> {
                val handler = target as n_2
                if (ev.action == MotionEvent.ACTION_UP) {
                    // Example: lifts 200 ms apart leave m unchanged before u() runs. Lifts 500 ms
                    // apart, or a clock that moves backward, set m to false first.
                    val elapsed = System.currentTimeMillis() - handler.o
                    if (elapsed !in 0L..300L) {
                        handler.m = false
                    }
                    handler.u()
                    // After u(), m is always set to true, and the lift time is stored for the next
                    // comparison.
                    handler.m = true
                    handler.o = System.currentTimeMillis()
                }
            }
        }
        return false
    }
}
