/*
 * Click listener whose kind selects one of five actions, each first casting owner to the matching
 * activity. Kind 0 shares the current coordinates as a map link, or shows a black snackbar when
 * they are unknown. Kind 1 starts a location settings check and kind 2 opens the area unit popup
 * menu. Kind 3 opens the speedometer screen, and any other kind performs back navigation on the
 * traffic map screen.
 */
package app.listeners

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import com.example.gpsmapsnavigation.CurrentLocationActivity
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.speedometer_activity.SpeedometerActivity
import com.example.gpsmapsnavigation.activities.traffic_map_activity.TrafficMapActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.tornado.tech.gps.map.navigation.R
import app.helper.Common
import app.helper.GpsSettingsOpener
import dalvovex.AreaUnitMenuListener

class TrafficToggleListener(
    val owner: androidx.appcompat.app.AppCompatActivity,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = owner as CurrentLocationActivity
                // Both coordinates must be non-NaN. For example, latitude 51.5 with longitude NaN
                // counts as unknown and goes to the snackbar branch.
                if (!Common.latitude.isNaN() && !Common.longitude.isNaN()) {
                    // Create a Google Maps link
                    val googleMapsLink =
                        "https://www.google.com/maps/?q=" + Common.latitude + "," + Common.longitude

                    // Share the link
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, googleMapsLink)
                    // The chooser lets the user pick which app receives the plain-text link.
                    activity.startActivity(Intent.createChooser(sendIntent, "Share Current Location in.."))
                } else {
                    // Create a long Snackbar on the content view
                    val snackbar =
                        Snackbar.make(
                            activity.findViewById(android.R.id.content),
                            "Unknown Location",
                            Snackbar.LENGTH_LONG,
                        )

                    snackbar.view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
                    // Reaches the message TextView by assuming the snackbar view's first child is
                    // a SnackbarContentLayout, so this cast throws if that layout differs.
                    val textView =
                        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
                    textView.setTextColor(Color.WHITE)

                    // Show the Snackbar
                    snackbar.show()
                }
            }
            1 -> {
                val activity = owner as RoutFinderActivity
                GpsSettingsOpener.checkLocationSettings(activity)
            }
            2 -> {
                val activity = owner as DalvoVexActivity
                // when unit button click
                val popupMenu = PopupMenu(activity, activity.binding.areaUnit)
                popupMenu.menuInflater.inflate(R.menu.area_unit_menu, popupMenu.menu)

                // Item clicks go to AreaUnitMenuListener, which receives the activity.
                popupMenu.setOnMenuItemClickListener(
                    AreaUnitMenuListener(activity),
                )

                popupMenu.show()
            }
            3 -> {
                val a = owner as MenuActivity
                val speedIntent = Intent(a, SpeedometerActivity::class.java)
                a.startActivity(speedIntent)
            }
            else -> {
                val a = owner as TrafficMapActivity
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behavior.
                a.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
