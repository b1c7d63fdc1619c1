package app.listeners

import com.example.gpsmapsnavigation.CurrentLocationActivity

/**
 * Drops the activity's ad handler reference, then presses back again.
 */
class CurrentLocationResetAction(private val activity: CurrentLocationActivity) : Function0<Unit> {
    override fun invoke() {

        activity.adHandler = null

        activity.onBackPressedDispatcher.onBackPressed()
    }

}
