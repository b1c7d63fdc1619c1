/*
 * Serves two click roles chosen by value. Value 0 closes the menu drawer and opens
 * LanguageActivity, telling it the caller was MenuActivity; any other value offers the clicked
 * view to an EventActor target.
 */
package menuactions

import actors.EventActor
import android.content.Intent
import android.view.View
import com.example.gpsmapsnavigation.activities.localization.LanguageActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity

class LanguageClickListener(@JvmField val value: Int, @JvmField val target: Any): View.OnClickListener
{
    override fun onClick(v: View?) {
        when (value) {
            0 -> {
               val activity = target as MenuActivity
                activity.binding.drawerLayout.close()
                activity.startActivity(Intent(activity, LanguageActivity::class.java).putExtra("activityName", "MenuActivity"))
            }

            else -> {
               val evt = target as EventActor
                // The view must be non-null here, or the click throws NullPointerException.
                evt.offer(v!!)
            }

        }
    }
}
