/*
 * Robolectric tests that start the app the way the launcher does and check which screen the splash
 * opens once its interstitial is dismissed. freshPrefs runs before each test and clears the
 * preference handles, the ready flag and the cached view-model factory, so every test starts as a
 * first run in its own Application. nextScreenFromLauncher makes the whole trip: it resolves the
 * launch intent, builds SplashActivity, runs the main looper and returns the class of the activity
 * started next. It keeps the activity in splash for later checks, and a test may call it more than
 * once.
 */
package com.example.gpsmapsnavigation.activities.splash_activity

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.ads2.AdManager
import app.config.AppConfig
import app.helper.AppState
import app.helper.PrefsHelper
import com.example.gpsmapsnavigation.activities.feature_activity.FeaturesActivity
import com.example.gpsmapsnavigation.activities.localization.LanguageActivity
import com.example.gpsmapsnavigation.activities.menu_activity.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshPrefs() {
        // Cleared so that no test inherits the previous test's preference handles or ready flag.
        PrefsHelper.prefs = null
        PrefsHelper.editor = null
        AppState.isReady = false
        // The view-model factory keeps the first test's Application; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /**
     * Set by nextScreenFromLauncher; reading it before that call throws.
     */
    private lateinit var splash: SplashActivity

    private fun nextScreenFromLauncher(): Class<*> {
        // The launcher entry is part of what is tested: its intent must name SplashActivity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val screen = Class.forName(launch.component!!.className)
        assertEquals(SplashActivity::class.java, screen)
        splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Less than the splash's timer: the dismissed interstitial hands on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY - 1000))
        // If nothing was started, next is null and the checks below throw; the splash must also be
        // finishing by now.
        val next = shadowOf(splash).nextStartedActivity
        assertTrue(splash.isFinishing)
        // Only a start of the language screen must carry activityName set to the splash's name.
        if (next.component!!.className == LanguageActivity::class.java.name) {
            assertEquals("SplashActivity", next.getStringExtra("activityName"))
        }
        return Class.forName(next.component!!.className)
    }

    @Test
    fun firstRunGoesFromTheLauncherToTheLanguageChoiceWithTheConfigLoaded() {
        assertEquals(LanguageActivity::class.java, nextScreenFromLauncher())
        // The local settings file filled the ads and key configuration on the way.
        assertTrue(AppConfig.splashInterShow)
        assertEquals("local-app-open", AppConfig.openAdId)
        assertEquals("local-weather-key", AppConfig.weatherApiKey)
        // The splash's interstitial was shown and dismissed, and the shared slot is empty again.
        assertTrue(splash.adShown)
        assertNull(AdManager.interstitialAd)
    }

    @Test
    fun aChosenLanguageLeadsToTheFeaturesOnceAndThenToTheMenu() {
        val prefs = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE)
        // With languageCheck false in SHARED_PREFS and firstTime not yet set, the splash skips the
        // language choice and opens the features screen.
        prefs.edit().putBoolean("languageCheck", false).commit()
        assertEquals(FeaturesActivity::class.java, nextScreenFromLauncher())
        // Setting firstTime to false then makes the second launch go straight to the menu.
        prefs.edit().putBoolean("firstTime", false).commit()
        assertEquals(MenuActivity::class.java, nextScreenFromLauncher())
    }
}
