/*
 * Dispatches a view click on the integer action code given at construction, casting the untyped
 * target to the type that code expects. Codes 0 and 1 start another activity, 2 forwards a tap, 3
 * passes the current speed info to a held listener, and any other code flips a toggle.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.example.gpsmapsnavigation.PermissionActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.subscription_activity.SubscriptionActivity
import components.ToggleButtonContract
import gestures.TapGestureHandler
import speedlimit.SpeedInfoComponent

class ActionClickListener2(private val action: Int, private val target: Any): View.OnClickListener{

    override fun onClick(view: View) {

        // The target is only cast here, so a target of the wrong type throws ClassCastException
        // when the click happens, not at construction.
        when(action){

            0 -> {
                val activity = target as PermissionActivity
                activity.startActivity(Intent(activity, MenuActivity::class.java))
            }

            1 -> {
                val activity = target as MenuActivity
                activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
            }

            2 -> (target as TapGestureHandler).onTap()

            3 -> {
                val core = target as SpeedInfoComponent
                core.clickListener.get().onSpeedInfoClicked(core.speedInfoView.speedInfo)
            }

            else -> {
                val repo = target as ToggleButtonContract
                if(repo.isEnabled.value) repo.disable() else repo.enable()
            }
        }
    }
}
