/*
 * Handles a view click in one of three ways, chosen by mode. It can ask a map activity's geocoder
 * for the current location, undo the most recently added point in DalvoVexActivity, or show a
 * dialog that offers Wi-Fi or mobile-data settings. Every branch casts the shared target before
 * using it.
 */
package app.listeners

import android.view.View
import app.helper.MobileDataSettingsAction
import app.helper.WifiSettingsAction
import dalvovex.MapTouchListener as DalvoVexTouchListener
import dalvovex.StyleLoadedHandler
import com.example.gpsmapsnavigation.MapClickFlyToListener
import com.example.gpsmapsnavigation.NearByPlacesMapViewActivity
import com.example.gpsmapsnavigation.activities.area_finder_activity.DalvoVexActivity
import com.example.gpsmapsnavigation.activities.splash_activity.SplashActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog

/**
 * mode picks both the action and the concrete type of target: 0 needs NearByPlacesMapViewActivity,
 * 1 needs DalvoVexActivity, any other value needs SplashActivity. A mismatched pair throws
 * ClassCastException.
 */
class ActivityClickListener(private val target: AppCompatActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // If geocoder is null, the safe call skips the request and the click does nothing.
            0 -> (target as NearByPlacesMapViewActivity).geocoder?.requestCurrentLocation(
                MapClickFlyToListener(target)
            )
            1 -> {
                val target = target as DalvoVexActivity

                target.binding.mapView.setOnTouchListener(DalvoVexTouchListener(false))

                target.binding.mapView.getMapboxMap().getStyle(StyleLoadedHandler(0, target))

                // Remove the last added point together with its marker
                if (target.annotations?.size == target.points?.size) {

                    // The annotation at index points.size - 1 is deleted only when both lists have
                    // the same length, so it is the marker belonging to the last point.
                    target.pointAnnotationManager?.delete(target.annotations!![target.points!!.size - 1])

                    target.annotations?.removeLast()
                }

                // The point and its coordinate are removed even when no marker was removed.
                target.points?.removeLast()

                target.latLngs?.removeLast()

                // Once no points are left, the backward button is hidden because there is nothing
                // more to undo.
                if (target.points?.size!! < 1) {

                    target.binding.backward.visibility = View.GONE
                }
            }
            else -> {
                val target = target as SplashActivity

                val builder = AlertDialog.Builder(target)

                builder.setMessage("Your Internet seems to be disabled, do you want to enable it?")

                // Back and outside taps cannot close the dialog, so the user has to pick one of
                // the two settings buttons.
                builder.setCancelable(false)

                builder.setPositiveButton("Enable Wifi", WifiSettingsAction(target))

                builder.setNegativeButton("Enable Mobile Data", MobileDataSettingsAction(target))

                builder.create().show()
            }
        }
    }
}
