/*
 * A no-argument callback that clears the shared AdManager interstitial ad and then finishes the
 * NearByPlacesActivity.
 */
package app.listeners

import com.example.gpsmapsnavigation.NearByPlacesActivity
import kotlin.jvm.internal.Lambda

class CloseActivityAction(private val activity: NearByPlacesActivity) :
    Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        app.ads2.AdManager.interstitialAd = null
        activity.finish()
    }
}
