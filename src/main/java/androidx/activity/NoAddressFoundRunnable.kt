/*
 * For kind 2 it sets the route finder's origin search hint and shows a connection snackbar; target
 * must then be a RoutFinderActivity or the cast throws, and other kinds do nothing.
 */
package androidx.activity

import com.example.gpsmapsnavigation.RoutFinderActivity

/**
 * A runnable posted to the UI thread; the kind says what it does with its target.
 * 2: the route finder found no address for its position.
 */
class NoAddressFoundRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as RoutFinderActivity).apply {
                binding.originSearch.hint = "No Address Found"
                showSnackbar("Please Check your Internet Connection", null, null)
            }
        }
    }
}
