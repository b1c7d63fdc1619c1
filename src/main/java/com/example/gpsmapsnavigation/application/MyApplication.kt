/*
 * Sets up app-wide services once when the process starts: Firebase with Crashlytics collection on,
 * the RepositoryClass singleton, Mapbox through the startup library, the Mobile Ads SDK, the
 * app-open ad manager and, on Android 8.0 or later, a high-importance notification channel.
 */
package com.example.gpsmapsnavigation.application

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.startup.AppInitializer
import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mapbox.maps.loader.MapboxMapsInitializer
import com.tornado.tech.gps.map.navigation.R
import h5.RepositoryClass
import v4.InitializationListener

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Firebase is initialized before Crashlytics is fetched, because Crashlytics getInstance
        // relies on the default FirebaseApp.
        FirebaseApp.initializeApp(this)

        FirebaseCrashlytics.getInstance().apply {
            this.setCrashlyticsCollectionEnabled(true)
        }

        /** Initiate the repository Singleton class */
        if (RepositoryClass.instance == null) RepositoryClass.instance = RepositoryClass()

        // Initialize Mapbox on app startup
        AppInitializer.getInstance(this).initializeComponent(MapboxMapsInitializer::class.java)
        MobileAds.initialize(this, InitializationListener())
        // The result isn't stored; its constructor registers it with the application and the
        // process lifecycle, which keep references to it.
        MyAppOpenAdsManager(this)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The same string is both the channel ID and its visible name, so notifications must
            // post to that exact string.
            val channel = NotificationChannel(getString(R.string.channel_name), getString(R.string.channel_name), importance)
            // Add the channel
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            notificationManager?.createNotificationChannel(channel)
        }
    }
}
