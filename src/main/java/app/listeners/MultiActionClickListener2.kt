/*
 * Dispatches one click to six unrelated actions by actionCode, casting targetActivity to the class
 * each branch expects, so a wrong pairing throws ClassCastException on click. The route and
 * currency branches check input fields first and report the first problem with a short toast
 * instead of going on. The remaining branches open the area finder screen, go back, apply a map
 * type and remove its sheet, or turn the map camera to north.
 */
package app.listeners

import dalvovex.MapTouchListener
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.example.gpsmapsnavigation.activities.satellite_view_activity.SatelliteViewActivity
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.flyTo
import com.tornado.tech.gps.map.navigation.R
import mapcontrols.CompassController
import maptype.MapTypeSheet

class MultiActionClickListener2(
    private val actionCode: Int,
    private val targetActivity: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(actionCode) {
            0 -> {
                val act = targetActivity as RoutFinderActivity
                // An empty origin stops here with the error3 message, and no route work starts.
                if (act.binding.originSearch.text.isEmpty()) {
                    Toast.makeText(act, act.getString(R.string.error3), Toast.LENGTH_SHORT).show()
                } else {
                    // Order matters: the overlay gets a fresh MapTouchListener, and the old route
                    // layer is cleared and the style reset before requestRoute() issues the new
                    // request.
                    act.binding.touchOverlay.setOnTouchListener(MapTouchListener())
                    act.clearRouteLayer()
                    act.setupRouteStyle()
                    act.applyDefaultStyle()
                    act.requestRoute()
                }

            }

            1-> {
                val act = targetActivity as CurrencyConverterActivity
                    // Checks run in this order: base currency, then target currency, then amount.
                    // Only the first failing check shows its toast, and conversion runs only when
                    // all three pass.
                    if (act.binding.baseCurrentTextView.text.isEmpty()) {
                        Toast.makeText(act, act.getString(R.string.baseCurrencyEmpty), Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        if (act.binding.targetCurrencyTextView.text.isEmpty()) {
                            Toast.makeText(
                                act,
                                act.getString(R.string.targetCurrencyEmpty),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Only the exact text "0" is rejected here; text such as "00" passes
                            // on to parseInt.
                            if (act.binding.currencyAmount.text.isEmpty() || act.binding.currencyAmount.text.toString() == "0") {
                                Toast.makeText(act, act.getString(R.string.amountTextEmpty), Toast.LENGTH_SHORT).show()
                            } else {
                                // parseInt throws NumberFormatException for non-digit text or
                                // values beyond Int range, such as "3000000000", and that case
                                // becomes the generic error toast.
                                try {
                                    act.currencyViewModel.convert(
                                        Integer.parseInt(act.binding.currencyAmount.text.toString()),
                                        act.binding.baseCurrentTextView.text.toString(),
                                        act.binding.targetCurrencyTextView.text.toString()
                                    )
                                } catch (e: NumberFormatException) {
                                    Toast.makeText(
                                        act,
                                        act.getString(R.string.error),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }

            }

            2 -> {
                // Intent to launch the area finder screen
                val act = targetActivity as MenuActivity

                // The menu activity is not finished, so it stays on the back stack beneath the
                // area finder screen.
                act.startActivity(
                    Intent(
                        act,
                        DalvoVexActivity::class.java
                    )
                )
            }

            3 -> {
                val act = targetActivity as SatelliteViewActivity

                // Call onBackPressed to return to the previous screen
                act.onBackPressedDispatcher.onBackPressed()
            }
            4->  {
                val act = targetActivity as MapTypeSheet

                // Set the selected map type and apply it
                act.listener!!.setMapType(3)
                // The sheet removes itself through its host activity's fragment manager right
                // after setting the type; listener!! throws if no listener was set.
                act.requireActivity().supportFragmentManager.beginTransaction().remove(act).commit()
            }
            else ->{
                val act = targetActivity as CompassController
                // Only the bearing is set, so center, zoom and pitch are kept while flyTo animates
                // the rotation.
                val cameraOptions = CameraOptions.Builder()
                    .bearing(0.0) // 0° = north, 90° = east, 180° = south, 270° = west
                    .build()

// Apply with smooth animation
                (act.mapboxMap as MapboxMap).flyTo(cameraOptions)
            }
        }
    }
}
