/*
 * Saves a loaded InterstitialAd into the activity's adHandler, the same field that ClearAdLambda
 * and ClearAdAndStopLambda reset to null.
 */
package speedometer

import com.example.gpsmapsnavigation.activities.speedometer_activity.SpeedometerActivity
import com.google.android.gms.ads.interstitial.InterstitialAd

internal class StoreAdLambda(private val activity: SpeedometerActivity) :
    Function1<InterstitialAd, Unit> {
    override fun invoke(it: InterstitialAd) {
        activity.adHandler = it
    }
}
