/*
 * Keeps one app-open ad and offers it each time the app process comes back to the foreground.
 * Creating the manager registers it for activity callbacks, which record the started or resumed
 * activity in currentActivity, and for process lifecycle events. On each process resume it either
 * starts a load, when no fresh ad is held, or posts a delayed show if showAdOnResume allows.
 * AppOpenLoadCallback and ShowAdRunnable receive the manager itself, so its public fields are the
 * state they can read and change.
 */
package com.example.gpsmapsnavigation.adMobManager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import app.config.AppConfig
import app.ads2.AppOpenLoadCallback
import app.ads2.ShowAdRunnable
import java.util.Date

class MyAppOpenAdsManager(private val application: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    var appOpenAd: AppOpenAd? = null
    var loadTime: Long = 0
    var currentActivity: Activity? = null
    var isLoadingAd: Boolean = false
    var isShowingAd: Boolean = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // A loaded ad is considered valid for four hours
    fun isAdAvailable(): Boolean {
        // Example: an ad loaded three hours ago is 10,800,000 ms old, under the 14,400,000 ms
        // limit, so it counts; with no ad the null check fails first and the age is never used.
        return appOpenAd != null && ((Date().time - loadTime) < (1000 * 60 * 60 * 4))
    }

    fun loadAd(context: Application) {
        // Returns early when config turns open ads off, a load is already running, or a
        // still-valid ad is held, so repeated resumes don't stack requests.
        if (!AppConfig.openAdShow || isLoadingAd || isAdAvailable())
            return

        // Set before the asynchronous load so that a second call made while it runs is rejected by
        // the check above.
        isLoadingAd = true

        AppOpenAd.load(
            context,
            AppConfig.openAdId,
            AdRequest.Builder().build(),
            AppOpenLoadCallback(this)
        )

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the tracked one, since another activity may
        // already have started and replaced it.
        if (currentActivity === activity) currentActivity = null

        // After an activity whose simple class name is MenuActivity is destroyed, foreground
        // events stop loading or showing ads, while the activity callbacks stay registered.
        if(activity::class.java.simpleName == "MenuActivity")
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMoveToForeground() {
        // Does nothing while an ad is flagged as showing.
        if (isShowingAd)return

        if(!isAdAvailable()){
            loadAd(application)
        } else if(showAdOnResume){
            // The show is posted to the main thread 500 ms later rather than run at once.
            Handler(Looper.getMainLooper()).postDelayed(ShowAdRunnable(this),500)
        }
    }

    companion object{
        /**
         * Shared by every instance; when false, a held valid ad is kept but not shown on resume,
         * and loading still happens when none is available.
         */
        var showAdOnResume = true
    }
}
