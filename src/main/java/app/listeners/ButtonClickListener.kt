package app.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity
import com.example.gpsmapsnavigation.activities.localization.LanguageActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.mapbox.maps.plugin.compass.CompassViewImpl
import com.mapbox.navigation.ui.maneuver.view.MapboxManeuverView

/**
 * actionId picks the branch, and target must be the matching type for that branch, or the cast
 * throws ClassCastException.
 */
class ButtonClickListener(val actionId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as RoutFinderActivity
                // The check keeps a second tap from showing the dialog while it is already added;
                // a null locationHelper makes every call here do nothing.
                if (activity.locationHelper?.isAdded != true) {
                    val bundle = Bundle()
                    bundle.putInt("mapTypeCheck", activity.travelMode)
                    activity.locationHelper?.setArguments(bundle)
                    activity.locationHelper?.show(activity.supportFragmentManager, "mapViews")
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
                // Confirm is enabled only once the date selector reports a complete selection.
                dp.confirmButton.setEnabled(dp.getDateSelector().isSelectionComplete())
                dp.headerToggleButton.toggle()
                // inputMode only ever flips between 0 and 1, so each tap alternates the two modes.
                dp.inputMode = if (dp.inputMode == 1) 0 else 1
                dp.updateToggleContentDescription(dp.headerToggleButton)
                dp.startPickerFragment()
            }
            4 -> CompassViewImpl.c(target as CompassViewImpl, view)
            else -> {
                val maneuverView = target as MapboxManeuverView
                // When upcoming-maneuver rendering is disabled, the tap does nothing.
                if (maneuverView.getUpcomingManeuverRenderingEnabled()) {
                    val layoutBinding = maneuverView.Q
                    if (layoutBinding.upcomingRecycler.visibility == View.GONE) {
                        maneuverView.s(View.VISIBLE)
                    } else {
                        maneuverView.s(View.GONE)
                        // Scrolls back to position 0, so the list starts at its first item when
                        // shown again.
                        layoutBinding.upcomingRecycler.smoothScrollToPosition(0)
                        val visibility = layoutBinding.maneuverLayout.visibility
                        layoutBinding.maneuverLayout.visibility = visibility
                    }
                }
            }
        }
    }
}
