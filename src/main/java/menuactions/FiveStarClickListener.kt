/*
 * Handles a five-star rating: fills every star, records that the rate-us prompt was shown, and
 * opens the store listing. Only the fifth star is required; the other stars are skipped when null.
 */
package menuactions

import android.view.View
import android.widget.ImageView
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.tornado.tech.gps.map.navigation.R
import app.helper.PrefsHelper

class FiveStarClickListener(@JvmField val star1: ImageView?, @JvmField val star2: ImageView?, @JvmField val star3: ImageView?, @JvmField val star4: ImageView?, @JvmField val star5: ImageView, @JvmField val activity: MenuActivity): View.OnClickListener
{
    override fun onClick(v: View?)
    {
        star1?.setImageResource(R.drawable.ic_filled_star)
        star2?.setImageResource(R.drawable.ic_filled_star)
        star3?.setImageResource(R.drawable.ic_filled_star)
        star4?.setImageResource(R.drawable.ic_filled_star)
        star5.setImageResource(R.drawable.ic_filled_star)
        // Recorded before leaving for the store, as all five star listeners do.
        PrefsHelper.markRateUsShown(activity)
        activity.openStoreListing()
    }
}
