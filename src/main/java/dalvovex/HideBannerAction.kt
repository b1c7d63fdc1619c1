/*
 * Hides the activity's ad container completely, so it takes no layout space when called.
 */
package dalvovex

import android.view.View
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity

class HideBannerAction(val activity: DalvoVexActivity): () -> Unit {
    override fun invoke(): Unit {
        activity.binding.adContainer.visibility = View.GONE
    }
}
