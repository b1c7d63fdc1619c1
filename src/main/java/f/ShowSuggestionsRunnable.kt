/*
 * Posted to the UI thread. Kind 1 casts the target to RoutFinderActivity and shows and refreshes
 * one of its two suggestion lists; any other kind does nothing.
 */
package f

import android.view.View
import com.example.gpsmapsnavigation.RoutFinderActivity

/**
 * A runnable posted to the UI thread; the kind says what it does with its target.
 * 1: shows the route finder's fresh suggestions under the field that asked for them
 * ("originSearch" or "destinationSearch").
 */
class ShowSuggestionsRunnable(private val field: String, private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // With kind 1, a target of any other type fails the cast with ClassCastException.
            1 -> (target as RoutFinderActivity).apply {
                if (field == "originSearch") {
                    binding.suggestionsList.visibility = View.VISIBLE
                    adapter?.notifyDataSetChanged()
                } else {
                    binding.suggestionsContainer.visibility = View.VISIBLE
                    suggestionAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
