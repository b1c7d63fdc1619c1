package app.listeners

import app.ads2.AdManager
import com.example.gpsmapsnavigation.CurrentLocationActivity

class CurrentLocationFinishAction(private val activity: CurrentLocationActivity) : Function0<Unit> {
    override fun invoke() {

        // The shared AdManager.interstitialAd is reset before this activity finishes.
        AdManager.interstitialAd = null

        activity.finish()
    }
}
