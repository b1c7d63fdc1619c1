/*
 * Shows the language picker screen, preselecting the radio button for the language code held by
 * FeaturesViewModel and placing a native ad on it. When launched from SplashActivity it reuses the
 * ad AdManager2 already holds; from anywhere else it requests a new one only when a network is
 * connected and AppConfig.showAds is true, leaving the outcome to AdLoadedCallback and
 * AdFailedCallback. Button clicks go to listener objects, while the system back press simply
 * finishes the activity.
 */
package com.example.gpsmapsnavigation.activities.localization

import app.ads2.AdManager2
import app.helper.ActivityLogger
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import callbacks.AdFailedCallback
import callbacks.AdLoadedCallback
import com.example.gpsmapsnavigation.activities.splash_activity.SplashActivity
import app.config.AppConfig
import databinding.LanguageBinding
import app.listeners.ButtonClickListener
import app.listeners.MultiActionClickListener
import app.splash.FeaturesViewModel

class LanguageActivity : AppCompatActivity() {
    lateinit var splashViewModel: FeaturesViewModel
    lateinit var binding: LanguageBinding
    var activityName: String? = null


    // Override the back button behavior
    private val backPressCallback = object : androidx.activity.OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityLogger(this, 0).logEvent("LanguageActivity")

        // Handle back button press
        onBackPressedDispatcher.addCallback(this@LanguageActivity, backPressCallback)

        splashViewModel = ViewModelProvider(this)[FeaturesViewModel::class.java]

        binding.backBtn.setOnClickListener(ButtonClickListener(1, this))
        binding.next.setOnClickListener(MultiActionClickListener(1, this))

        // A missing extra turns into the text "null", so the splash check below fails and the
        // screen falls through to loading its own ad.
        activityName = intent.getStringExtra("activityName").toString()

        if (activityName == SplashActivity::class.simpleName ){
            // The ad preloaded during splash is shown directly, so no loading shimmer stays
            // visible.
            if (AdManager2.loadedNativeAd != null && AppConfig.showAds) {
                AdManager2.populateNativeAdView(
                    this@LanguageActivity,
                    true,
                    binding.frameLayout,
                    AdManager2.loadedNativeAd!!
                )
                binding.shimmerViewContainer.visibility = View.GONE
                binding.frameLayout.visibility = View.VISIBLE
            } else {
                binding.shimmerViewContainer.visibility = View.GONE
                binding.frameLayout.visibility = View.GONE
            }
        } else {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
            val networkInfo = connectivityManager?.activeNetworkInfo
            // With no connection, or ads turned off, the whole ad container is hidden.
            if (networkInfo?.isConnected == true && AppConfig.showAds) {
                AdManager2.loadNativeAd(
                    this@LanguageActivity,
                    AppConfig.adUnitId,
                    AdLoadedCallback(this),
                    AdFailedCallback(this)
                )
            } else {
                binding.adContainer.visibility = View.GONE
            }
        }

        // Codes not listed here, such as an unknown stored value, leave every radio button
        // unchecked.
        when (splashViewModel.getLanguage()) {
            "ar" -> binding.arabicRadio.isChecked = true
            "de" -> binding.germanRadio.isChecked = true
            "en" -> binding.englishRadio.isChecked = true
            "es" -> binding.spanishRadio.isChecked = true
            "fr" -> binding.frenchRadio.isChecked = true
            "in" -> binding.indonesianRadio.isChecked = true
            "pt" -> binding.portugueseRadio.isChecked = true
            "tr" -> binding.turkishRadio.isChecked = true


        }
    }
}
