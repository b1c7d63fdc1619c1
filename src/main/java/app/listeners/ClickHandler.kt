/*
 * One click listener serves several screens. The type code given at construction picks the branch
 * that runs, and target must be the matching activity or sheet for that code. Each branch casts
 * target without a check, so a wrong pairing fails only when the view is clicked, with a
 * ClassCastException.
 */
package app.listeners

import android.content.Intent
import android.view.View
import maptype.MapTypeSheet
import app.callbacks.LocationResultHandler
import com.example.gpsmapsnavigation.NearByPlacesListActivity
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity
import com.example.gpsmapsnavigation.activities.weather_activity.WeatherActivity

class ClickHandler(private val type: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                var activity = target as NearByPlacesListActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                var activity = target as RoutFinderActivity
                // Restores the empty-search state: it blanks the query, hides the clear button and
                // the suggestions, and re-enables destination search before resetSearch runs.
                activity.binding.destinationSearch.setText("")
                activity.binding.clearButton.visibility = View.GONE
                activity.binding.suggestionsContainer.visibility = View.GONE
                activity.destinationSearchEnabled = true
                activity.resetSearch()
            }

            2 -> {
                var activity = target as CurrencyConverterActivity
                // Switches the search to the target list and closes the base currency list only if it
                // is showing.
                activity.searchTarget = 1
                if (activity.binding.baseCurrencyRecyclerView.visibility == View.VISIBLE) {
                    activity.binding.baseCurrencyRecyclerView.visibility = View.GONE
                }
            }

            3 -> {
                val context = target as MenuActivity
                // Passes the caller's name to WeatherActivity under the activityName extra.
                context.startActivity(
                    Intent(context.applicationContext, WeatherActivity::class.java)
                        .putExtra("activityName", "MenuActivity")
                )
            }

            4 -> {
                var activity = target as SatelliteViewActivity
                // If locationProvider is null the click is ignored. Otherwise the result is
                // delivered to a LocationResultHandler bound to this activity.
                activity.locationProvider?.requestCurrentLocation(LocationResultHandler(activity))
            }

            else -> {
                // Every type outside 0 to 4 lands here, so target must be a MapTypeSheet.
                var helperInstance  = target as MapTypeSheet
                // !! throws a NullPointerException when no listener is set, before the map type
                // changes or the sheet is removed.
                val listener = helperInstance.listener!!
                listener.setMapType(2)
                // The sheet removes itself through its host's fragment manager after the map type
                // is set. requireActivity throws if the sheet is no longer attached.
                val fragmentManager = helperInstance.requireActivity().supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(helperInstance)
                // commit schedules the removal to run later on the main thread, not at once.
                transaction.commit()
            }
        }
    }
}
