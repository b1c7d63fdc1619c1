package app.helper

import android.annotation.SuppressLint
import android.app.Activity

object RemoteConfigInitializer {
    /**
     * Created once on first access and then held for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    val remoteConfig: ya.d_2 = p9.d_2.b().let { firebaseApp ->
        firebaseApp.a()
        (firebaseApp.d.a(ya.l_2::class.java) as ya.l_2).c()
    }

    val remoteConfigSettings: ya.i_2 = ya.i_2(ya.i_2.a_2().apply { b = 0L })

    fun fetchRemoteConfig(activity: Activity){
        // Apply the settings on the remote config's own executor
        b8.m_2.c(ya.a_2(remoteConfig, remoteConfigSettings), remoteConfig.c)
        remoteConfig.c()
        // The completion listener is scoped to the activity and removed when it stops; the failure
        // listener is not.
        remoteConfig.a()
            .addOnCompleteListener(activity, RemoteConfigLoader())
            .addOnFailureListener(ToastErrorListener(activity))
    }
}
