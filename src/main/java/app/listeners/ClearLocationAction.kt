package app.listeners

import com.example.gpsmapsnavigation.CurrentLocationActivity

/**
 * Drops the handler stored by AssignLocationHandler.
 */
class ClearLocationAction(private val activity: CurrentLocationActivity) : (() -> Unit) {
    override fun invoke() {
        activity.adHandler = null
    }
}
