/*
 * Runs CurrencyViewModel against the local servers and collects what its results flow has replayed
 * after one conversion.
 */
package currency

import android.os.Looper
import localserver.LocalServers
import network.ServerSettings
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

// A plain Application: these tests need none of the app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurrencyViewModelTest {
    @Before
    fun startServers() {
        LocalServers.ensureStarted(ServerSettings.baseUrl)
    }

    private fun convert(amount: Int, base: String, target: String): List<Double> {
        val model = CurrencyViewModel()
        model.convert(amount, base, target)
        val end = System.currentTimeMillis() + 5000
        // Waits up to 5 seconds for a result; an empty replay cache after that counts as none, so
        // the unknown-currency test always takes the full wait.
        while (model.results.replayCache.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return model.results.replayCache
    }

    @Test
    fun aCurrencyTheServerDoesNotKnowGivesNoResult() {
        assertTrue(convert(10, "USD", "XYZ").isEmpty())
    }
}
