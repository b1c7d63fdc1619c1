/*
 * Value 0 closes the drawer and shows the rate-us dialog with false; any other value finishes this
 * activity and all below it in its task.
 */
package menuactions

import android.view.View
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity

class MenuExitListener(@JvmField val activity: MenuActivity, @JvmField val value: Int) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        when(value)
        {
            0 -> {
                activity.binding.drawerLayout.close()
                activity.showRateUsDialog(false)
            }
            else -> {
                // Closes the app.
                activity.finishAffinity()
            }
        }
    }

}
