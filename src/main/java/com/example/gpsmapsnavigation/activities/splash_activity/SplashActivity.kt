/*
 * Launch screen flow: onCreate applies the language stored in FeaturesViewModel and starts the
 * remote-config fetch. A successful fetch reaches loadAds through AdsConfigLoader, which marks the
 * app ready, requests the native and splash interstitial ads as the config allows, and schedules a
 * delayed runnable. A failed fetch marks the app ready, runs SplashRetryCallback and schedules the
 * same runnable. Since navigateToNextScreen can be reached from more than one of these paths,
 * hasNavigated lets only the first call pick and start the next screen.
 */
package com.example.gpsmapsnavigation.activities.splash_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ads2.AdLoadListener
import app.ads2.AdManager2
import app.config.AppConfig
import app.helper.AdsConfigLoader
import app.helper.AppState
import app.helper.Common
import app.helper.PrefsHelper
import app.helper.RemoteConfigInitializer
import app.listeners.DeferredActionRunnable
import app.splash.FeaturesViewModel
import app.splash.NoOpCallback
import app.splash.SplashInterstitialCallback
import app.splash.SplashRetryCallback
import app.splash.TrackingCallback
import com.example.gpsmapsnavigation.activities.feature_activity.FeaturesActivity
import com.example.gpsmapsnavigation.activities.localization.LanguageActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tornado.tech.gps.map.navigation.R

/**
 * The launcher: applies the saved language, loads the remote configuration and the splash ads,
 * then hands on to the language choice, the features screen on a first run, or the menu.
 */
class SplashActivity : AppCompatActivity() {
    /**
     * Created in onCreate before loadConfig runs, so loadAds and navigateToNextScreen can rely on
     * it being set.
     */
    lateinit var featuresViewModel: FeaturesViewModel
    /**
     * Turned true in the interstitial listener's last callback, just before that callback
     * navigates.
     */
    var adShown = false
    var adPending = false
    /**
     * Once true, navigateToNextScreen returns at once, so a late ad callback or delayed runnable
     * cannot start a second screen.
     */
    var hasNavigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        supportActionBar?.hide()
        featuresViewModel = ViewModelProvider(this)[FeaturesViewModel::class.java]
        Common.setAppLanguage(this, featuresViewModel.getLanguage())
        loadConfig()
    }

    private fun loadConfig() {
        RemoteConfigInitializer.fetchRemoteConfig(this)
        // The activity-bound listener overloads are removed when the activity stops, so a fetch
        // that ends after that does not call back here.
        RemoteConfigInitializer.remoteConfig.fetch()
            .addOnSuccessListener(this, AdsConfigLoader(::loadAds))
            .addOnFailureListener(this) {
                // Without the configuration the app goes on without ads.
                AppState.isReady = true
                // The retry callback gets this activity; while firstLaunch is still set it can
                // call retry, which fetches again.
                SplashRetryCallback(this).invoke()
                Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(1, this), SPLASH_DELAY)
            }
    }

    /** Tries the configuration once more; SplashRetryCallback calls it on the first launch only. */
    fun retry() {
        // Cleared before fetching again, so a second failure is not retried; each failed attempt
        // still posts its own delayed runnable.
        Common.firstLaunch = false
        loadConfig()
    }

    private fun loadAds() {
        // Set before any ad request, so the rest of the app treats startup as done even while ads
        // are still loading.
        AppState.isReady = true
        if (AppConfig.showAds) {
            AdManager2.loadNativeAd(this, AppConfig.adUnitId, TrackingCallback(), NoOpCallback.INSTANCE)
        }
        if (AppConfig.splashInterShow) {
            InterstitialAd.load(
                this, AppConfig.splashInterId, AdRequest.Builder().build(),
                AdLoadListener(::navigateToNextScreen, this, SplashInterstitialCallback(this)) {
                    adShown = true
                    navigateToNextScreen()
                })
        }
        // Leaves after the delay when no ad has taken the user on by then.
        Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(1, this), SPLASH_DELAY)
    }

    /**
     * Picks the next screen in this order: the language screen when isLanguageChecked is true,
     * else FeaturesActivity while firstTime is missing or true, else MenuActivity.
     */
    fun navigateToNextScreen() {
        if (hasNavigated) return
        hasNavigated = true
        // prefs is shared through PrefsHelper and may not be open yet; opening it here keeps the
        // !! below from throwing.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.prefs = getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE)
        }
        val next = when {
            // The "activityName" extra tells LanguageActivity which screen opened it.
            featuresViewModel.isLanguageChecked() ->
                Intent(this, LanguageActivity::class.java).putExtra("activityName", "SplashActivity")
            // A missing firstTime key reads as true, so a fresh install goes to FeaturesActivity.
            PrefsHelper.prefs!!.getBoolean("firstTime", true) -> Intent(this, FeaturesActivity::class.java)
            else -> Intent(this, MenuActivity::class.java)
        }
        startActivity(next)
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish()
    }

    companion object {
        /**
         * Milliseconds the splash waits before the delayed runnable runs: 3000, which is three
         * seconds.
         */
        const val SPLASH_DELAY = 3000L
    }
}
