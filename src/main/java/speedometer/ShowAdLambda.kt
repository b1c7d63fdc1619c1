/*
 * Takes a loaded NativeAd, has AdManager2 fill the activity's frameLayout with it, and then swaps
 * the placeholder for that frame.
 */
package speedometer

import android.view.View
import app.ads2.AdManager2
import com.example.gpsmapsnavigation.activities.speedometer_activity.SpeedometerActivity
import com.google.android.gms.ads.nativead.NativeAd

internal class ShowAdLambda(private val activity: SpeedometerActivity) : Function1<NativeAd, Unit> {
    override fun invoke(it: NativeAd) {
        AdManager2.populateNativeAdView(
            activity, true, activity.binding.frameLayout,
            it
        )
        // The placeholder is hidden only after population, so the frame appears already filled.
        activity.binding.placeholder.visibility = View.GONE
        activity.binding.frameLayout.visibility = View.VISIBLE
    }
}
