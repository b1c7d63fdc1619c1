/*
 * Hides the satellite view's headerLayout on failure; the binding field is cast to
 * ConstraintLayout, so it must be one.
 */
package app.callbacks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity

/** The satellite view's native ad failed to load: its container is hidden. */
class NativeAdErrorHandler(private val activity: SatelliteViewActivity) : () -> Unit {
    override fun invoke() {
        (activity.binding.headerLayout as ConstraintLayout).visibility = View.GONE
    }
}
