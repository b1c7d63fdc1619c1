/*
 * Clears the shared interstitial ad and closes the area activity when this action is called.
 */
package dalvovex

import app.ads2.AdManager
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity

class FinishActivityAction(val activity: DalvoVexActivity): () -> Unit {
    override fun invoke(): Unit {
        AdManager.interstitialAd = null
        activity.finish()
    }
}
