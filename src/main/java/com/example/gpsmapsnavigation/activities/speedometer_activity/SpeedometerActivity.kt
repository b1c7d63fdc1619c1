/*
 * Displays speed readings pushed by the activity-scoped SpeedometerViewModel and handles two
 * possible interstitials: AdManager's shared one and adHandler, which the screen reads on back.
 * onCreate loads a native ad, and an interstitial when none is shared, only when the network is
 * connected and speed ads are on. Back shows whichever interstitial exists, the shared one first.
 */
package com.example.gpsmapsnavigation.activities.speedometer_activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ads2.AdLoadListener
import app.ads2.AdManager
import app.ads2.AdManager2
import app.config.AppConfig
import app.helper.ActivityLogger
import app.listeners.FeatureClickListener
import app.ui.ActivitySpeedometerBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import speedometer.ClearAdAndStopLambda
import speedometer.ClearAdLambda
import speedometer.ExitLambda
import speedometer.HideBannerLambda
import speedometer.ShowAdLambda
import speedometer.SpeedometerViewModel
import speedometer.StoreAdLambda

/**
 * Shows the current, average and max speed live from the location updates.
 */
class SpeedometerActivity : AppCompatActivity() {
    var adHandler: InterstitialAd? = null
    lateinit var binding: ActivitySpeedometerBinding
    lateinit var speedometerViewModel: SpeedometerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeedometerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        ActivityLogger(this, 0).logEvent("SpeedometerActivity")
        // backPressCallback is a property initializer, so it is already built when onCreate
        // registers it, even though it is declared below.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        binding.backBtn.setOnClickListener(FeatureClickListener(this, 3))

        speedometerViewModel = ViewModelProvider(this)[SpeedometerViewModel::class.java]
        speedometerViewModel.currentSpeed.observe(this) {
            // toInt truncates, so a speed of 12.9 shows as 12; average and max are set as they
            // arrive.
            binding.speed.text = it.value.toInt().toString()
            binding.averageSpeed.text = it.average
            binding.maxSpeed.text = it.max
        }

        // Set before any ad loads, replacing the finish action any earlier screen left in
        // AdManager.
        AdManager.adFinishAction = ExitLambda(this)
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager?.activeNetworkInfo?.isConnected == true && AppConfig.speedNativeShow) {
            AdManager2.loadNativeAd(this, AppConfig.adUnitId, ShowAdLambda(this), HideBannerLambda(this))
            // Skipped when a shared interstitial already exists; the native and interstitial loads
            // use the same AppConfig.adUnitId.
            if (AdManager.interstitialAd == null) {
                InterstitialAd.load(this, AppConfig.adUnitId, AdRequest.Builder().build(),
                    AdLoadListener(ClearAdLambda(this), this, StoreAdLambda(this), ClearAdAndStopLambda(this)))
            }
        } else {
            // Offline or with speed ads off, no interstitial is loaded here either; only the
            // banner is hidden.
            binding.adBanner.visibility = View.GONE
        }
    }

    /** Back shows the shared interstitial, else this screen's own, and finishes when there is none. */
    val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val shared = AdManager.interstitialAd
            val own = adHandler
            if (shared != null) {
                // This screen does not finish itself when an ad is shown; ExitLambda was stored as
                // AdManager.adFinishAction in onCreate.
                shared.show(this@SpeedometerActivity)
            } else if (own != null) {
                own.show(this@SpeedometerActivity)
            } else {
                finish()
            }
        }
    }
}
