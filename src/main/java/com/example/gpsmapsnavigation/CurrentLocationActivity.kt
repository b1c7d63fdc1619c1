/*
 * Shows the device's stored position on a street map, fills address text views from values held in
 * Common, and manages the ads around this screen. onCreate loads the map style, then moves and
 * pins the camera when coordinates exist, and attaches the click handlers. It then loads a native
 * ad and, only if none is already cached in AdManager, an interstitial. Back presses go through
 * backPressCallback, which shows an available interstitial before falling back to finish.
 */
package com.example.gpsmapsnavigation

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo

import androidx.appcompat.app.AppCompatActivity

import app.listeners.CurrentLocationFinishAction
import app.listeners.HideCurrentLocationAdAction
import app.listeners.CurrentLocationResetAction
import app.listeners.ClearCurrentLocationInterstitialAction
import app.listeners.StoreCurrentLocationInterstitialAction
import app.listeners.ShowCurrentLocationAdAction
import app.listeners.ClickListener
import app.listeners.CurrentLocationStyleListener
import app.listeners.TrafficToggleListener

import app.ads2.AdManager
import app.ads2.AdManager2
import app.config.AppConfig
import app.helper.ActivityLogger
import app.helper.Common
import databinding.CurrentLocationBinding

class CurrentLocationActivity : AppCompatActivity() {
    /**
     * Second interstitial slot, checked only when AdManager.interstitialAd is null; nothing in
     * this class assigns it.
     */
    var adHandler: InterstitialAd? = null
    lateinit var binding: CurrentLocationBinding
    /**
     * Enabled from construction (true), so every back press is routed here once it is registered
     * in onCreate. finish is reached only when neither AdManager.interstitialAd nor adHandler
     * exists; otherwise the ad is shown and this method does not close the activity.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (AdManager.interstitialAd != null) {
                AdManager.interstitialAd?.show(this@CurrentLocationActivity)
            } else {
                if (adHandler != null) {
                    adHandler?.show(this@CurrentLocationActivity)
                } else {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CurrentLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ActivityLogger(this, 0).logEvent("CurrentLocationActivity")

        // Passing this activity as the lifecycle owner ties the callback to it, so the callback is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        binding.mapView.getMapboxMap().loadStyleUri(
            "mapbox://styles/mapbox/streets-v11",
            CurrentLocationStyleListener(this)
        )

        // This check looks only at the address; showLocationInfo then checks each field again, so
        // an empty city or state keeps the layout's default text.
        if (Common.currentAddress.isNotEmpty()) {
            showLocationInfo()
        }

        // NaN marks coordinates that were never set; in that case both the flight and the camera
        // bounds below are skipped.
        if (!Common.longitude.isNaN() && !Common.latitude.isNaN()) {
            val fromLngLat = Point.fromLngLat(Common.longitude, Common.latitude)
            // Animates over 2000 ms to zoom 15, centred on the stored point.
            binding.mapView.getMapboxMap().flyTo(
                CameraOptions.Builder().center(fromLngLat).zoom(15.0).bearing(360.0).build(),
                MapAnimationOptions.mapAnimationOptions {
                    duration(2000)
                })

            // The southwest and northeast corners are the same point, so the allowed camera area
            // collapses to that single coordinate.
            binding.mapView.getMapboxMap().setBounds(
                CameraBoundsOptions.Builder().bounds(
                    CoordinateBounds(
                        Point.fromLngLat(Common.longitude, Common.latitude),
                        Point.fromLngLat(Common.longitude, Common.latitude),
                        false
                    )
                ).build()
            )
        }

        binding.shareLocation.setOnClickListener(TrafficToggleListener(this, 0))
        binding.backBtn.setOnClickListener(ClickListener(0, this))
        // activeNetworkInfo is null when there is no active network, which the check below treats
        // as offline.
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo

        if (networkInfo != null && networkInfo.isConnected && AppConfig.currentLocationNativeShow) {
            AdManager2.loadNativeAd(
                activity = this@CurrentLocationActivity,
                adUnitId = AppConfig.currentLocationNativeId,
                onLoad = ShowCurrentLocationAdAction(this),
                onFailed = HideCurrentLocationAdAction(this)
            )
        } else {
            binding.adContainer.visibility = View.GONE
        }


        val connectivityManager2 =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo2 = connectivityManager2?.activeNetworkInfo

        // Connectivity is read again for the interstitial, which needs a live connection and its
        // own AppConfig flag.
        if (networkInfo2 != null && networkInfo2.isConnected && AppConfig.currentLocationInterShow) {
            // Only one interstitial is kept in AdManager; if one is already loaded, this screen
            // reuses it instead of requesting another.
            if (AdManager.interstitialAd == null) {
                AdManager.load(
                    context = this,
                    adId = AppConfig.currentLocationInterId,
                    adLoadSuccessCallback = StoreCurrentLocationInterstitialAction(this),
                    adLoadErrorCallback = ClearCurrentLocationInterstitialAction(this),
                    adLoadCancelCallback = CurrentLocationResetAction(this)
                )
            }
        }

        AdManager.adFinishAction = CurrentLocationFinishAction(this)
    }

    fun showLocationInfo() {
        // Fill the address views with the non-empty values stored in Common
        if (Common.currentAddress.isNotEmpty()) {
            binding.currentAddress.text = Common.currentAddress
        }
        if (Common.cityName.isNotEmpty()) {
            binding.cityName.text = Common.cityName
        }
        if (Common.stateName.isNotEmpty()) {
            binding.stateName.text = Common.stateName
        }
        if (Common.countryName.isNotEmpty()) {
            binding.countryName.text = Common.countryName
        }
        if (Common.countryCode.isNotEmpty()) {
            binding.countryCode.text = Common.countryCode
        }
        if (Common.postalCode.isNotEmpty()) {
            binding.phoneCode.text = Common.postalCode
        }
    }

}
