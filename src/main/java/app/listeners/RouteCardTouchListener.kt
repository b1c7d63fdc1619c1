/*
 * Any touch enables destination text input and hides the suggestions list.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity

class RouteCardTouchListener(private val activity: RoutFinderActivity) : android.view.View.OnTouchListener {

    override fun onTouch(view: android.view.View, event: android.view.MotionEvent): Boolean {
        activity.destinationTextEnabled = true
        activity.binding.suggestionsList.visibility = android.view.View.GONE
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false
    }
}
