/*
 * Hosts a drop-in Mapbox NavigationView for turn-by-turn guidance toward a destination passed in
 * the intent. onCreate binds the layout, reads origin and destination coordinates, and registers a
 * location observer on the shared navigation session if one exists. It then posts a
 * RouteRequestTask to run two seconds later. The observer keeps only the latest map-matched
 * location, and onDestroy undoes both the pending post and the registration.
 */
package com.example.gpsmapsnavigation.activities.side_byside_navigation_activity

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.activity.a0_2
import app.ui.TurnByTurnExperienceBinding
import androidx.constraintlayout.widget.ConstraintLayout

import com.mapbox.navigation.dropin.NavigationView
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import com.mapbox.navigation.core.trip.session.LocationObserver
import navigationapp.NavigationHolder

import app.helper.ActivityLogger

import com.tornado.tech.gps.map.navigation.R

import navigation.RouteRequestTask

/**
 * Activity hosting the drop-in [NavigationView].
 */
class TurnByTurnExperienceActivity : androidx.appcompat.app.AppCompatActivity() {

    // Destination coordinates from the intent
    var destinationLatitude: Double = 0.0
    var destinationLongitude: Double = 0.0
    lateinit var binding: TurnByTurnExperienceBinding


    /**
     * Written only by the observer's matched-location callback; null until the first match
     * arrives.
     */
    private var lastLocation: Location? = null
    /**
     * Bound to the main looper, so the delayed route request runs on the UI thread and onDestroy
     * can clear it.
     */
    private val routeRequestHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_turn_by_turn_experience, null, false)
        val navigationView = a0_2.o(view, R.id.navigationView) as NavigationView?
        if (navigationView == null) {
            val resourceName = view.resources.getResourceName(R.id.navigationView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as ConstraintLayout
        binding = TurnByTurnExperienceBinding(layout, navigationView)
        setContentView(layout)
        ActivityLogger(this, 0).logEvent("TurnByTurnExperienceActivity")
        binding.navigationView.customizeViewOptions {
            a = false
        }

        // Extract the latitude and longitude of the destination point from the intent
        destinationLatitude = intent.getDoubleExtra("destinationPointsLatitude", 0.0)
        // A missing extra yields 0.0, so an absent destination or origin becomes 0, 0 rather than
        // an error.
        destinationLongitude = intent.getDoubleExtra("destinationPointsLongitude", 0.0)

        val originLatitude = intent.getDoubleExtra("originPointsLatitude", 0.0)
        val originLongitude = intent.getDoubleExtra("originPointsLongitude", 0.0)

        // When the session is null, no observer is registered and lastLocation stays null.
        val tracker = NavigationHolder.get().provider().session
        if (tracker != null) {
            tracker.registerLocationObserver(locationObserver)
        }
        lastLocation?.let {
            Log.d("tag+locationob", "onCreate: ${it.getLongitude()}")
        }
        // The task gets the origin as longitude then latitude and runs after 2000 ms.
        routeRequestHandler.postDelayed(
            RouteRequestTask(this, originLongitude, originLatitude),
            2000
        )


    }

    /**
     * Initialised with the instance, before onCreate runs, so it is non-null when registered.
     */
    private val locationObserver = object : LocationObserver {
        override fun onNewRawLocation(rawLocation: Location) {
            // Raw locations are not used
        }

        override fun onNewLocationMatcherResult(matcherResult: LocationMatcherResult) {
            lastLocation = matcherResult.enhancedLocation

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A route request still waiting does not run against the destroyed screen.
        routeRequestHandler.removeCallbacksAndMessages(null)
        val tracker = NavigationHolder.get().provider().session
        if (tracker != null) {
            // Removes the same observer instance that onCreate registered, again only when a
            // session exists.
            tracker.unregisterLocationObserver(locationObserver)
        }
    }

}
