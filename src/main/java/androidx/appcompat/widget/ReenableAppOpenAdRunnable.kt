/*
 * Sets MyAppOpenAdsManager.showAdOnResume to true when kind is 2, so the next resume may show an
 * app-open ad; other kinds do nothing.
 */
package androidx.appcompat.widget

import com.example.gpsmapsnavigation.adMobManager.MyAppOpenAdsManager

/**
 * A runnable posted to the UI thread; the kind says what it does with its target.
 * 2: back on the menu from the store, a shared link or the privacy policy, app-open ads may show
 * again on the next return to the app.
 */
class ReenableAppOpenAdRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> MyAppOpenAdsManager.showAdOnResume = true
        }
    }
}
