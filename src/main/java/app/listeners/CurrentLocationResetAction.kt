package app.listeners

import com.example.gpsmapsnavigation.CurrentLocationActivity

/**
 * Drops the activity's ad handler reference, then calls b().c().
 */
class CurrentLocationResetAction(private val activity: CurrentLocationActivity) : Function0<Unit> {
    override fun invoke() {

        activity.adHandler = null

        activity.b().c()
    }

}
