/*
 * Hides the menu's ad container entirely, freeing its layout space.
 */
package menuactions

import android.view.View
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import kotlin.jvm.internal.Lambda

class HideViewLambda(@JvmField val activity: MenuActivity) : Lambda<Unit>(0),
    Function0<kotlin.Unit>
{
    override fun invoke()
    {
        activity.binding.adContainer.visibility = View.GONE
    }
}
