/*
 * Puts a loaded native ad into the menu's frame layout via AdManager2, then swaps the loading view
 * for that frame.
 */
package menuactions

import app.ads2.AdManager2
import com.google.android.gms.ads.nativead.NativeAd
import android.view.View
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import kotlin.jvm.internal.Lambda

class BannerShowLambda(@JvmField val activity: MenuActivity): Lambda<Unit>(1), Function1<NativeAd, kotlin.Unit>
{
    override fun invoke(ad: NativeAd)
    {
        activity.binding.apply {
            AdManager2.populateNativeAdView(
                activity,
                false,
                frameLayout,
                ad
            )
            // The loading view is hidden only after the ad view is populated, so the frame never
            // shows empty.
            loadingView.visibility = View.GONE
            frameLayout.visibility = View.VISIBLE
        }
    }
}
