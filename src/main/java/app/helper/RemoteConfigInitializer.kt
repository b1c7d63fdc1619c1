/*
 * Sets a zero minimum fetch interval on the shared Remote Config instance, activates values
 * fetched earlier, then fetches new ones. Completion goes to RemoteConfigLoader and failure to a
 * toast.
 */
package app.helper

import android.annotation.SuppressLint
import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigInitializer {
    @SuppressLint("StaticFieldLeak")
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * A zero interval lets every fetch reach the server instead of reusing cached values.
     */
    val remoteConfigSettings: FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build()

    fun fetchRemoteConfig(activity: Activity){
        // Apply the settings on the remote config's own executor
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        remoteConfig.activate()
        remoteConfig.fetch()
            .addOnCompleteListener(activity, RemoteConfigLoader())
            .addOnFailureListener(ToastErrorListener(activity))
    }
}
