/*
 * Handles clicks from several screens through one listener: actionId picks a branch, and target is
 * cast to the type that branch expects, so a mismatched pair throws ClassCastException on the
 * first click. The branches show a map-type sheet, go back, open the currency converter, switch a
 * date picker between calendar and text entry through reflection, forward to a compass view, or
 * show and hide a maneuver view's upcoming list. No state is kept between clicks; each branch
 * reads what it needs from the target when the click happens.
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity
import com.example.gpsmapsnavigation.activities.localization.LanguageActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import android.widget.Button
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.internal.CheckableImageButton
import com.mapbox.maps.plugin.compass.CompassViewImpl
import com.mapbox.navigation.ui.maneuver.view.MapboxManeuverView

class ButtonClickListener(val actionId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as RoutFinderActivity
                // The check keeps a second tap from showing the dialog while it is already added;
                // a null mapTypeSheet makes every call here do nothing.
                if (activity.mapTypeSheet?.isAdded != true) {
                    val bundle = Bundle()
                    // The current map type travels to the sheet under "mapTypeCheck", so the
                    // arguments are set before show().
                    bundle.putInt("mapTypeCheck", activity.currentMapType)
                    activity.mapTypeSheet?.setArguments(bundle)
                    activity.mapTypeSheet?.show(activity.supportFragmentManager, "mapViews")
                }
            }
            1 -> {
                val activity = target as LanguageActivity; activity.onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                val activity = target as MenuActivity
                activity.startActivity(Intent(activity, CurrencyConverterActivity::class.java))
            }
            3 -> {
                val dp = target as MaterialDatePicker<*>
                // The picker's members are private to the library, so they are reached by reflection.
                fun field(name: String) = MaterialDatePicker::class.java.getDeclaredField(name).apply { isAccessible = true }
                // Takes the first declared method with a matching name, whatever its parameters;
                // with no match, first() throws NoSuchElementException.
                fun call(name: String, vararg args: Any) = MaterialDatePicker::class.java.declaredMethods
                    .first { it.name == name }.apply { isAccessible = true }.invoke(dp, *args)
                val headerToggleButton = field("headerToggleButton").get(dp) as CheckableImageButton
                (field("confirmButton").get(dp) as Button).setEnabled((field("dateSelector").get(dp) as DateSelector<*>).isSelectionComplete())
                headerToggleButton.toggle()
                // Flips the mode: INPUT_MODE_TEXT becomes INPUT_MODE_CALENDAR, and any other value
                // becomes INPUT_MODE_TEXT.
                field("inputMode").setInt(dp, if (field("inputMode").getInt(dp) == MaterialDatePicker.INPUT_MODE_TEXT) MaterialDatePicker.INPUT_MODE_CALENDAR else MaterialDatePicker.INPUT_MODE_TEXT)
                // Runs after the toggle and the mode change, so the description update and the
                // restarted picker fragment both see the new mode.
                call("updateToggleContentDescription", headerToggleButton)
                call("startPickerFragment")
            }
            4 -> CompassViewImpl.c(target as CompassViewImpl, view)
            else -> {
                val maneuverView = target as MapboxManeuverView
                // With upcoming maneuver rendering disabled, the click does nothing.
                if (maneuverView.getUpcomingManeuverRenderingEnabled()) {
                    val layoutBinding = maneuverView.Q
                    // A GONE upcoming list is shown. A VISIBLE or INVISIBLE list is hidden and
                    // scrolled back to its first item.
                    if (layoutBinding.upcomingRecycler.visibility == View.GONE) {
                        maneuverView.s(View.VISIBLE)
                    } else {
                        maneuverView.s(View.GONE)
                        layoutBinding.upcomingRecycler.smoothScrollToPosition(0)
                        val visibility = layoutBinding.maneuverLayout.visibility
                        layoutBinding.maneuverLayout.visibility = visibility
                    }
                }
            }
        }
    }
}
