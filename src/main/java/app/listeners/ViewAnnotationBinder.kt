package app.listeners

import android.view.View
import android.widget.TextView
import com.example.gpsmapsnavigation.NearByPlacesMapViewActivity
import com.mapbox.maps.ViewAnnotationOptions
import com.tornado.tech.gps.map.navigation.R

/**
 * Fills a place's view annotation and anchors it above the point icon.
 */
class ViewAnnotationBinder(
    private val activity: NearByPlacesMapViewActivity,
    private val placeName: String,
    private val placeAddress: String
) : (View) -> Unit {

    /**
     * The offset equals the icon bitmap's height in pixels; it throws if pointAnnotation has no
     * icon bitmap.
     */
    override fun invoke(view: View) {
        // Make view visible
        view.visibility = View.VISIBLE

        // Offset the annotation by the height of the point icon
        activity.viewAnnotationManager?.updateViewAnnotation(
            view,
            ViewAnnotationOptions.Builder()
                .offsetY(activity.pointAnnotation.iconImageBitmap?.height!!)
                .build()
        )

        // Find views inside the annotation view
        val placeNameTextView = view.findViewById<TextView>(R.id.placeName)
        val placeAddressTextView = view.findViewById<TextView>(R.id.placeAddress)
        // Each id must exist in the inflated layout, otherwise the assignments below throw
        // NullPointerException.
        val findRouteTextView = view.findViewById<TextView>(R.id.findRout)

        // Set values for place name and address
        placeNameTextView.text = placeName
        // Tapping "Find Route" goes to action 0 of MapButtonListener, which only logs.
        placeAddressTextView.text = placeAddress

        // Set onClickListener for "Find Route" TextView
        findRouteTextView.setOnClickListener(MapButtonListener(activity, 0))
    }
}
