package com.example.gpsmapsnavigation.activities.traffic_map_activity

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.config.AppConfig
import app.helper.ActivityLogger
import app.helper.Common
import app.helper.GpsSettingsOpener
import app.helper.LocationHelper
import app.helper.MobileDataSettingsAction
import app.helper.WifiSettingsAction
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.CameraAnimationsUtils
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import app.listeners.MapButtonListener
import app.listeners.TrafficToggleListener
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.traffic.TrafficMapCallback as LocationFallbackListener
import s4.TrafficNativeAdFailedHandler
import s4.TrafficNativeAdLoadedHandler
import s4.StyleLoadedListener
import s4.TrafficMapFinishAction
import app.ads2.AdManager
import app.ads2.AdManager2
import y4.TrafficMapBinding

/**
 * Activity class responsible for displaying the traffic map.
 * It handles showing the map view, location updates, and interactions with traffic layers.
 */
class TrafficMapActivity : AppCompatActivity() {

    companion object {
        // Default index for logging purposes.
        private const val DEFAULT_INDEX = 0
    }

    // View binding for the activity's layout.
    lateinit var binding: TrafficMapBinding

    // LocationHelper instance for handling location updates.
    var locationHelper: LocationHelper? = null

    /**
     * Called when the activity is first created.
     * It sets up the layout, binds views, and initializes map functionalities.
     *
     * @param savedInstanceState If the activity is being re-initialized after a pause or rotation, this Bundle holds the data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate and set the content view using view binding.
        binding = TrafficMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Log the activity creation.
        ActivityLogger(this@TrafficMapActivity, DEFAULT_INDEX).logEvent("TrafficMapActivity")

        // Handle the back press event using the back press dispatcher.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Hide the action bar.
        supportActionBar?.hide()

        // Check for internet connectivity and prompt the user to enable it if necessary.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        // A missing active network counts as offline too, so the dialog also covers devices with
        // no network at all.
        if (networkInfo == null || !networkInfo.isConnected) {
            val alertBuilder = AlertDialogBuilder(this@TrafficMapActivity)
            alertBuilder.setMessage("Your Internet seems to be disabled, do you want to enable it?")
            // The dialog cannot be dismissed; the user must pick Wifi or mobile data settings.
            alertBuilder.setCancelable(false)
            alertBuilder.setPositiveButton("Enable Wifi", WifiSettingsAction(this))
            alertBuilder.setNegativeButton("Enable Mobile Data", MobileDataSettingsAction(this))
            alertBuilder.create().show()
        } else {
            // Check if GPS is enabled and open settings if not.
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            // GPS is only checked when online, so an offline user sees the network dialog and
            // never the GPS prompt.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                GpsSettingsOpener.checkLocationSettings(this@TrafficMapActivity)
            }
        }

        // Initialize LocationHelper to manage location updates.
        locationHelper = LocationHelper(this@TrafficMapActivity)

        // Set an OnClickListener for the current location button.
        binding.currentLocation.setOnClickListener(MapButtonListener(this@TrafficMapActivity, 3))

        // Set an OnClickListener for the back button.
        binding.backBtn.setOnClickListener(TrafficToggleListener(this@TrafficMapActivity, 4))

        // If location data is available, move the camera to the current location.
        if (!Common.longitude.isNaN() && !Common.latitude.isNaN()) {
            moveCameraTo(Point.fromLngLat(Common.longitude, Common.latitude))
        } else {
            // Request the current location if longitude or latitude is not available.
            locationHelper?.requestCurrentLocation(LocationFallbackListener(this@TrafficMapActivity))
        }

        // Load the traffic map style.
        binding.mapView.getMapboxMap().loadStyleUri(
            "mapbox://styles/mapbox/traffic-day-v2",
            StyleLoadedListener(this@TrafficMapActivity)
        )

        // Check if there is an active internet connection.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = cm?.activeNetworkInfo
        // Connectivity is read again here rather than reused, and a null manager or network counts
        // as offline.
        val isConnected = activeNetwork?.isConnected == true

        if (isConnected) {
            // Load ads if online ad display is enabled, otherwise hide the ad container.
            if (AppConfig.trafficNativeShow) {
                // The success and failure listeners receive the ad load result for this activity.
                AdManager2.loadNativeAd(
                    this@TrafficMapActivity,
                    AppConfig.trafficNativeId,
                    TrafficNativeAdLoadedHandler(this@TrafficMapActivity),
                    TrafficNativeAdFailedHandler(this@TrafficMapActivity)
                )
            } else {
                binding.adContainer.visibility = View.GONE // Hide the ad container.
            }
        } else {
            // Offline the ad container is hidden, so no empty slot is left on screen.
            binding.adContainer.visibility = View.GONE // Hide the ad container if offline.
        }

        // Register the ad callback if an ad handler is available.
        if (AdManager.interstitialAd != null) {
            AdManager.adFinishAction = TrafficMapFinishAction(this@TrafficMapActivity)
        }
    }

    // BackPressedCallback for handling the back button press event.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Show the ad before navigating back if an ad handler is available.
            if (AdManager.interstitialAd != null) {
                // When an ad handler exists, finish is not called here, so closing the activity is
                // left to whatever runs after the ad.
                AdManager.interstitialAd?.show(this@TrafficMapActivity)
            } else {
                // Finish the activity if no ad handler is available.
                finish()
            }
        }
    }

    /**
     * Moves the camera smoothly to the specified location point on the map.
     *
     * @param point The [Point] representing the geographic location to which the camera should move.
     */
    fun moveCameraTo(point: Point) {
        // Get the Mapbox map instance from the binding.
        val mapboxMap: MapboxMap = binding.mapView.getMapboxMap()

        // Build the camera options for the new position.
        val cameraOptions = CameraOptions.Builder()
            .center(point) // Set the center coordinates to the given point.
            .zoom(15.0)    // Set the zoom level to 15 for a closer view.
            .bearing(360.0) // Set the camera bearing to north.
            .build()

        // Build the animation options for the camera movement.
        val animationOptions = MapAnimationOptions.Builder()
            .duration(3000L) // Set the animation duration to 3000 milliseconds (3 seconds).
            .build()

        // Animate the camera to move to the specified location with the given options and animation.
        CameraAnimationsUtils.flyTo(mapboxMap, cameraOptions, animationOptions)
    }
}
