package app.ads2

import androidx.appcompat.widget.SearchFailedOrAppOpenAdRunnable

import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager

class ShowAdRunnable(
    val manager: MyAppOpenAdsManager
): Runnable {
    override fun run() {
        // Does nothing when currentActivity is null; otherwise shows the ad on that activity's UI
        // thread.
        manager.currentActivity?.runOnUiThread(SearchFailedOrAppOpenAdRunnable(2, manager))
    }
}
