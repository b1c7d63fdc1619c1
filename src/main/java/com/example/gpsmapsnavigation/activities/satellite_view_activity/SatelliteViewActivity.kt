/*
 * Shows a Mapbox satellite-streets map centred on the user, with optional native and interstitial
 * ads around it. onCreate builds an AdScreenHolder from views looked up by ID, checks connectivity
 * and GPS, and then centres the map, either from the coordinates in Common or through a
 * LocationHelper request. It then loads the map style and starts the ad loads, each gated on being
 * online and on an AppConfig flag. Back press depends on the ad state: a loaded interstitial is
 * shown instead of closing the screen.
 */
package com.example.gpsmapsnavigation.activities.satellite_view_activity

import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import app.helper.ActivityLogger
import app.helper.Common
import app.helper.GpsSettingsOpener
import app.helper.LocationHelper
import app.helper.MobileDataSettingsAction
import app.helper.WifiSettingsAction

import app.ads2.AdLoadListener
import app.ads2.AdManager
import app.ads2.AdManager2

import app.listeners.ClickHandler
import app.listeners.MultiActionClickListener2
import app.listeners.StyleLoadedListener

import app.ui.AdScreenHolder

import app.config.AppConfig
import app.callbacks.AdDismissedCallback
import app.callbacks.AdFailedCallback
import app.callbacks.AdLoadedCallback
import app.callbacks.AdManagerCallback
import app.callbacks.LocationResultHandler
import app.callbacks.NativeAdErrorHandler
import app.callbacks.NativeAdLoadedHandler

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.tornado.tech.gps.map.navigation.R

class SatelliteViewActivity : AppCompatActivity() {
    /**
     * Interstitial held by this screen; back press falls back to it only when AdManager holds no
     * interstitial.
     */
    var interstitialAd: InterstitialAd? = null
    lateinit var binding: AdScreenHolder
    /**
     * Created in onCreate before the coordinate check, so it exists when a location request is
     * needed.
     */
    var locationProvider: LocationHelper? = null


    /**
     * Handles back press events.
     * Shows an interstitial ad if available, otherwise finishes the activity.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // Checks the shared AdManager interstitial first, then this screen's own; when either is
        // shown the activity is not finished here, and back closes the screen only when neither ad
        // exists.
        override fun handleOnBackPressed() {
            if (AdManager.interstitialAd != null) {
                AdManager.interstitialAd?.show(this@SatelliteViewActivity)
            } else if (interstitialAd != null) {
                interstitialAd?.show(this@SatelliteViewActivity)
            } else {
                finish()
            }
        }
    }

    /**
     * Views must be bound and set as content before anything reads binding, and the back callback
     * is registered before the dialogs and ad loads start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and bind its views
        val view = layoutInflater.inflate(R.layout.activity_satellite_view, null, false)
        // Builds the exception for a view the layout lacks, naming its resource so the failure
        // points at the missing ID.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup is cast to a nullable type and throws through missingView when null, so
        // AdScreenHolder never receives a null view.
        val adContainer = view.findViewById<View>(R.id.adContainer) as ConstraintLayout?
            ?: throw missingView(R.id.adContainer)
        val backBtn = view.findViewById<View>(R.id.backBtn) as ImageView?
            ?: throw missingView(R.id.backBtn)
        val constraintLayout = view.findViewById<View>(R.id.constraintLayout) as ConstraintLayout?
            ?: throw missingView(R.id.constraintLayout)
        val currentLocation = view.findViewById<View>(R.id.currentLocation) as ImageView?
            ?: throw missingView(R.id.currentLocation)
        val frameLayout = view.findViewById<View>(R.id.frameLayout) as FrameLayout?
            ?: throw missingView(R.id.frameLayout)
        // The map view ID comes from the Mapbox library's R class, not the app's.
        val mapView = view.findViewById<View>(com.mapbox.maps.R.id.mapView) as MapView?
            ?: throw missingView(com.mapbox.maps.R.id.mapView)
        val shimmerViewContainer = view.findViewById<View>(R.id.shimmer_view_container) as ShimmerFrameLayout?
            ?: throw missingView(R.id.shimmer_view_container)
        // The root is cast without a null check; a layout whose root is not a ConstraintLayout
        // fails here with ClassCastException.
        val rootLayout = view as ConstraintLayout
        binding = AdScreenHolder(
            rootLayout,
            adContainer,
            backBtn,
            constraintLayout,
            currentLocation,
            frameLayout,
            mapView,
            shimmerViewContainer
        )
        setContentView(rootLayout)

        // Log activity event
        ActivityLogger(this, 0).logEvent("SatelliteViewActivity")

        // Register back press callback
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Adjust the action bar if one exists
        supportActionBar?.hide()

        // Check for internet connection
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        // A missing connectivity service or no active network counts as offline; the dialog cannot
        // be cancelled, so the user must pick Wi-Fi or mobile data.
        if (!(networkInfo?.isConnected ?: false)) {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setMessage("Your Internet seems to be disabled, do you want to enable it?")
            dialogBuilder.setCancelable(false)
            dialogBuilder.setPositiveButton("Enable Wifi", WifiSettingsAction(this))
            dialogBuilder.setNegativeButton("Enable Mobile Data", MobileDataSettingsAction(this))
            dialogBuilder.create().show()
        } else {
            // Check for GPS status if internet is available
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            // GPS is checked only when online, so an offline start shows the internet dialog
            // alone.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                GpsSettingsOpener.checkLocationSettings(this)
            }
        }

        // Initialize LocationProvider
        locationProvider = LocationHelper(this)

        // Set up UI listeners
        (binding.logoView as ImageView).setOnClickListener(ClickHandler(4, this))
        (binding.imageView as ImageView).setOnClickListener(MultiActionClickListener2(3, this))


        // Fly to current location if coordinates are available
        if (!Common.longitude.isNaN() && !Common.latitude.isNaN()) {
            // Reached only when neither coordinate is NaN; Point takes longitude first, then
            // latitude.
            val point = Point.fromLngLat(Common.longitude, Common.latitude)
            flyToPoint(point)
        } else {
            // Request current location if coordinates are not available
            locationProvider?.requestCurrentLocation(LocationResultHandler(this))
        }

        // Set up map style
        val mapboxMap = (binding.mapView as MapView).getMapboxMap()
        // Style loading is asynchronous; StyleLoadedListener receives the result once the style is
        // ready.
        val styleUrl = "mapbox://styles/mapbox/satellite-streets-v11"
        mapboxMap.loadStyleUri(
            styleUrl,
            StyleLoadedListener(1, this)
        )

        // Check for internet and native ad settings
        val connectivityManager3 = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo3 = connectivityManager3?.activeNetworkInfo
        // Connectivity is read again here; a null network info does not equal true, so being
        // offline or having the flag off hides the header instead of requesting a native ad.
        if (networkInfo3?.isConnected == true && AppConfig.satelliteNativeShow) {
            val adUnitId = AppConfig.satelliteNativeId
            AdManager2.loadNativeAd(
                this,
                adUnitId,
                NativeAdLoadedHandler(this),
                NativeAdErrorHandler(this)
            )
        } else {
            (binding.headerLayout as ConstraintLayout).setVisibility(View.GONE)
        }

        // Check for internet and interstitial ad settings
        val connectivityManager2 = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo2 = connectivityManager2?.activeNetworkInfo
        // Loads only when online, enabled in AppConfig, and AdManager has no interstitial yet, so
        // no second load starts while one is available.
        if (networkInfo2?.isConnected == true && AppConfig.satelliteInterShow && AdManager.interstitialAd == null) {
            val adUnitId = AppConfig.satelliteInterId
            val onAdLoaded = AdLoadedCallback(this)
            val onFailure = AdFailedCallback(this)
            val onAdClosed = AdDismissedCallback(this)
            if (AdManager.interstitialAd == null) {
                InterstitialAd.load(
                    this,
                    adUnitId,
                    AdRequest.Builder().build(),
                    AdLoadListener(onFailure, this, onAdLoaded, onAdClosed)
                )
            }
        }

        // Register the ad callback
        AdManager.adFinishAction = AdManagerCallback(this)
    }

    /**
     * Flies the map to the specified point with animation.
     */
    fun flyToPoint(point: Point) {
        // A bearing of 360 degrees points the same way as 0, north up.
        val mapboxMap = (binding.mapView as MapView).getMapboxMap()
        val cameraPosition = CameraOptions.Builder()
            .center(point)
            .zoom(15.0)
            .bearing(360.0)
            .build()

        // The flight from the current camera to the point lasts 3000 ms, that is 3 seconds.
        MapAnimationOptions.mapAnimationOptions {
            duration(3000)
        }.also { animationOptions ->
            mapboxMap.flyTo(cameraPosition, animationOptions)
        }
    }

}
