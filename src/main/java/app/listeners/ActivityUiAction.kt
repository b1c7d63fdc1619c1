/*
 * A no-argument callback that, when invoked, posts a NoAddressFoundRunnable for the activity onto
 * its UI thread.
 */
package app.listeners

import com.example.gpsmapsnavigation.RoutFinderActivity
import kotlin.jvm.internal.Lambda

class ActivityUiAction(private val activity: RoutFinderActivity) :
    Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        activity.runOnUiThread(androidx.activity.NoAddressFoundRunnable(2, activity))
    }
}
