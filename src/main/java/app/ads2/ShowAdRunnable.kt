package app.ads2

import androidx.appcompat.widget.v2_2

import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager

class ShowAdRunnable(
    val manager: MyAppOpenAdsManager
): Runnable {
    override fun run() {
        // Does nothing when currentActivity is null; otherwise posts v2_2 to that activity's UI
        // thread.
        manager.currentActivity?.runOnUiThread(v2_2(2, manager))
    }
}
