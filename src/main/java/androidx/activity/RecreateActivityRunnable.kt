/*
 * Recreates the target activity when run with kind 1; any other kind leaves the target alone.
 */
package androidx.activity

import android.app.Activity

/**
 * A runnable posted to the UI thread; the kind says what it does with its target.
 * 1: Wi-Fi was switched on without a settings screen, so the activity is recreated and checks
 * the connection again.
 */
class RecreateActivityRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // target must be an Activity here, or the cast throws ClassCastException.
            1 -> (target as Activity).recreate()
        }
    }
}
