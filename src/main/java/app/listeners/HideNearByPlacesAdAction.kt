/*
 * A no-argument callback for the nearby places screen: it removes the ad container from view, and
 * Lambda(0) declares its arity as zero.
 */
package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.NearByPlacesActivity
import kotlin.jvm.internal.Lambda

class HideNearByPlacesAdAction(private val activity: NearByPlacesActivity) :
    Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        // GONE rather than INVISIBLE, so the layout also gives up its space.
        activity.binding.adContainer.visibility = View.GONE
    }
}
