/*
 * Routes a click to one of four actions, chosen by actionCode and applied to the untyped
 * targetActivity. The route branch changes the route screen's mode flags and icons, then asks it
 * to validate and recompute. The other branches request a current location, complete a downloaded
 * in-app update, or forward the click to a VisibilityClickable.
 */
package app.listeners

import android.view.View
import com.example.gpsmapsnavigation.RoutFinderActivity
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import com.tornado.tech.gps.map.navigation.R
import app.ui2.VisibilityClickable
import app.helper.InAppUpdateHelper as AppUpdateHelper

/**
 * actionCode decides what targetActivity is cast to: 0 RoutFinderActivity, 1 DalvoVexActivity, 2
 * AppUpdateHelper, anything else VisibilityClickable. A mismatch throws ClassCastException.
 */
class DispatchClickListener(
    private val actionCode: Int,
    private val targetActivity: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(actionCode) {
            0-> {
                val act = targetActivity as RoutFinderActivity
                with(act) {
                    // The flags and profile "b" are set before validateAndRoute() runs, so its
                    // request is built from the new mode; only the cycle icon turns blue.
                    isWalking = false
                    isCycling = true
                    profileName = "b"
                    binding.drivingIcon.setImageResource(R.drawable.drivingicon_rectangle_grey)
                    binding.cycleIcon.setImageResource(R.drawable.bikeicon_rectangle_blue)
                    binding.walkIcon.setImageResource(R.drawable.walkicon_rectangle_grey)
                    validateAndRoute()
                }
            }
            1-> {
                val act = targetActivity as DalvoVexActivity
                    // When pointPicker is null the click is ignored; otherwise a new
                    // PointTapHandler bound to the activity receives the result.
                    act.pointPicker?.requestCurrentLocation(
                        DalvoVexActivity.PointTapHandler(act)
                    )
                }

            2 -> {
                // Complete the app update flow
                val act = targetActivity as AppUpdateHelper

                // For flexible in-app updates, completeUpdate only has an effect once the update
                // has finished downloading.
                act.appUpdateManager.completeUpdate()
            }

            else-> {
                val act = targetActivity as VisibilityClickable

                with(act) {
                    // Inside with(act), the innermost receiver act is searched first for
                    // onClick(View).
                    onClick(v)
                }
            }

        }
    }
}
