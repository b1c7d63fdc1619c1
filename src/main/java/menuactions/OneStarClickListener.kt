/*
 * Handles a one-star rating: fills the first star, empties the other four, records the rate-us
 * prompt as shown, and dismisses the dialog after a delay instead of opening the store. Only the
 * first star is required; the rest are skipped when null.
 */
package menuactions

import android.view.View
import android.widget.ImageView
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.tornado.tech.gps.map.navigation.R
import app.helper.PrefsHelper

class OneStarClickListener(@JvmField val star1: ImageView, @JvmField val star2: ImageView?, @JvmField val star3: ImageView?, @JvmField val star4: ImageView?, @JvmField val star5: ImageView?, @JvmField val activity: MenuActivity): View.OnClickListener
{
    override fun onClick(v: View?)
    {
        star1.setImageResource(R.drawable.ic_filled_star)
        star2?.setImageResource(R.drawable.ic_star_unfild)
        star3?.setImageResource(R.drawable.ic_star_unfild)
        star4?.setImageResource(R.drawable.ic_star_unfild)
        star5?.setImageResource(R.drawable.ic_star_unfild)
        PrefsHelper.markRateUsShown(activity)
        activity.dismissDialogWithDelay()
    }
}
