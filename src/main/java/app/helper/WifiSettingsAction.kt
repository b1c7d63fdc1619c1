/*
 * Dialog button handler for getting online. On Android 10 and above it opens the internet
 * connectivity panel. On older versions it turns Wi-Fi on directly and then runs
 * showInternetDelayCoroutine.
 */
package app.helper

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiSettingsAction(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val panelIntent =
                Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            activity.startActivityForResult(panelIntent, 2)
        }else{
            // If the service is missing or is not a WifiManager, wifi is null and enabling is
            // skipped, but the delayed coroutine still runs.
            val wifi = activity.applicationContext
                ?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            wifi?.setWifiEnabled(true)
            // The two-second delay runs on the IO dispatcher, and the work that follows is posted
            // back to the UI thread by runOnUiThread.
            CoroutineScope(Dispatchers.IO).launch {
                showInternetDelayCoroutine(activity)
            }
        }
    }
}
