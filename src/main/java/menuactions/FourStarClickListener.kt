/*
 * Handles a four-star rating: fills the first four stars, empties the fifth, records the rate-us
 * prompt as shown, and opens the store listing, just as five stars does. Only the fourth star is
 * non-null; the others are skipped when null.
 */
package menuactions

import android.view.View
import android.widget.ImageView
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.tornado.tech.gps.map.navigation.R
import app.helper.PrefsHelper

class FourStarClickListener(@JvmField val star1: ImageView?, @JvmField val star2: ImageView?, @JvmField val star3: ImageView?, @JvmField val star4: ImageView, @JvmField val star5: ImageView?, @JvmField val activity: MenuActivity): View.OnClickListener
{
    override fun onClick(v: View?)
    {
        star1?.setImageResource(R.drawable.ic_filled_star)
        star2?.setImageResource(R.drawable.ic_filled_star)
        star3?.setImageResource(R.drawable.ic_filled_star)
        star4.setImageResource(R.drawable.ic_filled_star)
        star5?.setImageResource(R.drawable.ic_star_unfild)
        PrefsHelper.markRateUsShown(activity)
        activity.openStoreListing()
    }
}
