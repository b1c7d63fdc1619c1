/*
 * Invoked with no arguments; setting the container to GONE also stops it from taking layout space.
 */
package callbacks

import android.view.View
import com.example.gpsmapsnavigation.activities.localization.LanguageActivity

/**
 * Hides the language screen's ad slot when its native ad fails to load.
 */
class AdFailedCallback(private val activity: LanguageActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.adContainer.visibility = View.GONE
    }
}
