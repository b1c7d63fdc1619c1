/*
 * A Runnable whose int kind picks one of three fixed UI responses on its owner activity. Kind 0
 * puts a no-address hint on the route finder and shows a connection snackbar. Kind 1 opens the
 * feedback dialog on the menu screen. Any other kind shows an error toast on the weather screen.
 * Every branch touches views, so whoever schedules it must run it on the UI thread.
 */
package app.listeners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity
import com.tornado.tech.gps.map.navigation.R

class MainThreadTask(val owner: androidx.appcompat.app.AppCompatActivity, val kind: Int) : Runnable {
    override fun run() {
        // The kind picks both the cast of owner and what is shown. A mismatched pair throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val a = owner as RoutFinderActivity
                a.binding.originSearch.hint = "No Address Found"
                a.showSnackbar("Please Check your Internet Connection", null, null)
            }
            1 -> {
                val a = owner as MenuActivity
                // The rate-us strip is hidden before the feedback dialog opens.
                a.binding.rateUsLayout.root.visibility = View.GONE
                val dialog = Dialog(a)
                // Being cancelable, the dialog closes with the back key.
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.layout_feedback_dialog)
                dialog.show()
                // The dialog window takes the full width, with its height fitting the content.
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // A transparent window background lets the layout's own shape show without the
                // default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            else -> {
                // Every kind other than 0 and 1, for example 2 or -1, lands here and needs a
                // WeatherActivity owner.
                val a = owner as WeatherActivity
                Toast.makeText(a, a.getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
