package menuactions

import ad.AdObject
import adhelpers.AdManager2
import android.view.View
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import kotlin.jvm.internal.Lambda

class BannerShowLambda(@JvmField val activity: MenuActivity): Lambda<Unit>(1), Function1<AdObject, kotlin.Unit>
{
    override fun invoke(ad: AdObject)
    {
        // The loading view is hidden and the frame shown only after the ad is put into the frame.
        activity.binding.apply {
            AdManager2.showAd(
                activity,
                false,
                frameLayout,
                ad
            )
            loadingView.visibility = View.GONE
            frameLayout.visibility = View.VISIBLE
        }
    }
}
