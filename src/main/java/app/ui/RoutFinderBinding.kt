/*
 * Looks up every view of the route-finder layout once, when the binding is built, and holds them
 * as read-only properties. The bottom panel and loading cover are wrapped in small holder classes
 * around their root views. Build it through inflate, which creates the layout without a parent, so
 * the activity must set the root as its content itself.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.maps.MapView
import com.tornado.tech.gps.map.navigation.R

/**
 * The views of activity_rout_finder.
 */
class RoutFinderBinding(val root: FrameLayout) {
    /**
     * Properties initialize in declaration order inside the constructor, and each lookup is
     * checked against its non-null Kotlin type, so an id missing from the layout fails
     * construction instead of leaving a null; a view of another type fails the cast.
     */
    val mapView: MapView = root.findViewById(R.id.mapView)
    val mapContainer: FrameLayout = root.findViewById(R.id.mapContainer)
    val touchOverlay: View = root.findViewById(R.id.touchOverlay)
    val overlay: View = root.findViewById(R.id.overlay)
    val overlayView: FrameLayout = root.findViewById(R.id.overlayView)
    val backBtn: View = root.findViewById(R.id.backBtn)
    val originSearch: EditText = root.findViewById(R.id.originSearch)
    val clearOriginButton: View = root.findViewById(R.id.clearOriginButton)
    val originLocationButton: View = root.findViewById(R.id.originLocationButton)
    val suggestionsList: RecyclerView = root.findViewById(R.id.suggestionsList)
    val destinationSearch: EditText = root.findViewById(R.id.destinationSearch)
    val clearButton: View = root.findViewById(R.id.clearButton)
    val suggestionsContainer: RecyclerView = root.findViewById(R.id.suggestionsContainer)
    val mapTypeButton: View = root.findViewById(R.id.mapTypeButton)
    val currentLocation: View = root.findViewById(R.id.currentLocation)
    val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
    /**
     * The panel's root is looked up as a ConstraintLayout, the type BottomLayout takes, so the
     * layout's bottomLayout view must be one.
     */
    val bottomLayout = BottomLayout(root.findViewById(R.id.bottomLayout))
    val drivingIcon: ImageView = root.findViewById(R.id.drivingIcon)
    val cycleIcon: ImageView = root.findViewById(R.id.cycleIcon)
    val walkIcon: ImageView = root.findViewById(R.id.walkIcon)
    val startRouteButton: View = root.findViewById(R.id.startRouteButton)
    val routeInfoLayout: View = root.findViewById(R.id.routeInfoLayout)
    val timeText: TextView = root.findViewById(R.id.timeText)
    val distanceText: TextView = root.findViewById(R.id.distanceText)
    val navigateButton: View = root.findViewById(R.id.navigateButton)
    val frameLayout: FrameLayout = root.findViewById(R.id.frameLayout)
    val adLoadingView: View = root.findViewById(R.id.adLoadingView)
    val loadingLayout = LoadingLayout(root.findViewById(R.id.loadingLayout))

    /** The bottom panel: travel modes, the route's time and distance, start and navigate. */
    class BottomLayout(val rootView: ConstraintLayout)

    /** The full-screen loading cover. */
    class LoadingLayout(val rootLayout: FrameLayout)

    companion object {
        // The layout's root must be a FrameLayout, or the cast throws ClassCastException before
        // any view is looked up.
        fun inflate(inflater: LayoutInflater) =
            RoutFinderBinding(inflater.inflate(R.layout.activity_rout_finder, null, false) as FrameLayout)
    }
}
