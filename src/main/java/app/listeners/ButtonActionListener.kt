/*
 * Dispatches a button click on an integer action code, casting the untyped target to the screen or
 * sheet that code needs. Code 1 resets the route finder's origin state: input text, buttons,
 * suggestions, route layer and origin markers. The other codes go back, hide the target currency
 * list, open the famous places screen, pick a map type and close its sheet, or hand the click to a
 * presenter.
 */
package app.listeners

import dalvovex.MapTouchListener
import android.content.Intent
import android.view.View
import com.example.gpsmapsnavigation.FamousPlacesActivity
import com.example.gpsmapsnavigation.NearByPlacesActivity
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.currency_converter_activity.CurrencyConverterActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import maptype.MapTypeSheet
import app.ui2.ClickablePresenter

class ButtonActionListener(private val action: Int, private val target: Any): View.OnClickListener {
    override fun onClick(p0: View?) {
        when(action){
            0 -> {
                (target as NearByPlacesActivity).onBackPressedDispatcher.onBackPressed()
            }

            1 -> {

                with(target as RoutFinderActivity){
                    binding.originSearch.setText("")
                    binding.clearOriginButton.visibility = View.GONE
                    binding.startRouteButton.visibility = View.GONE

                    // The view pool and the list are cleared only when suggestions exist; an empty
                    // list leaves both untouched.
                    with(suggestions){
                        if (isNotEmpty()) {
                            binding.suggestionsList.recycledViewPool.clear()
                            clear()
                        }
                    }

                    // Mapbox calls the RouteStyleLoadedListener built with this activity once the
                    // map style is loaded.
                    binding.mapView.getMapboxMap().getStyle(RouteStyleLoadedListener(this))

                    clearRouteLayer()

                    binding.startRouteButton.setOnTouchListener(MapTouchListener())


                    // A null manager or a null annotation list skips deletion; otherwise
                    // originMarkerOptions must be non-null, or the !! throws on the first
                    // annotation.
                    originAnnotationManager?.let {
                        it.annotations?.forEachIndexed {i, annotation ->
                            originAnnotationManager?.delete(originMarkerOptions!!.build(annotation.id, originAnnotationManager!!))
                        }
                    }
                }
            }

            2 -> {
                with(target as CurrencyConverterActivity){
                    searchTarget = 0

                    with(binding.targetCurrencyRecyclerView){
                        if(visibility == View.VISIBLE){
                            binding.targetCurrencyRecyclerView.visibility = View.GONE
                        }
                    }
                }
            }

            3 -> {
                with(target as MenuActivity){

                    startActivity(Intent(this, FamousPlacesActivity::class.java))
                }
            }

            4 -> {
                (target as MapTypeSheet).apply {
                    // listener must be set, or the !! throws before the sheet removes itself from
                    // the activity's fragment manager.
                    listener!!.setMapType(1)
                    requireActivity().supportFragmentManager.beginTransaction()
                        .remove(this)
                        .commit()
                }
            }

            else -> {
                (target as ClickablePresenter).onClick(p0)
            }
        }
    }
}
