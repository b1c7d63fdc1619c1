/*
 * Removes the activity's ad banner from the layout with GONE, which, unlike INVISIBLE, also frees
 * the space it took.
 */
package speedometer

import android.view.View
import com.example.gpsmapsnavigation.activities.speedometer_activity.SpeedometerActivity

internal class HideBannerLambda(private val activity: SpeedometerActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.adBanner.visibility = View.GONE
    }
}
