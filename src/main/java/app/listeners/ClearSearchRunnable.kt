/*
 * Empties the route finder's suggestion list and redraws it; kind 0 and every other kind do the
 * same work.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity

class ClearSearchRunnable(
    private val activity: RoutFinderActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Nothing happens while the activity has no suggestion adapter.
            0 -> activity.suggestionAdapter?.let {
                it.locationArrayList.clear()
                it.notifyDataSetChanged()
            }
            else -> activity.suggestionAdapter?.let {
                it.locationArrayList.clear()
                it.notifyDataSetChanged()
            }
        }
    }
}
