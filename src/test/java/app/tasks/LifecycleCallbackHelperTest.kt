/*
 * Checks that LifecycleCallbackHelper registers itself on a LifecycleHost, attaches to ApiManager
 * on start only while it has pending calls, hands their keys over, and detaches on stop. Host is a
 * map-backed LifecycleHost that reports itself created and started and has no activity.
 */
package app.tasks

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.internal.LifecycleCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LifecycleCallbackHelperTest {
    private class Host : LifecycleHost {
        val callbacks = HashMap<String, LifecycleCallback>()
        override fun addCallback(str: String, lifecycleCallback: LifecycleCallback) { callbacks[str] = lifecycleCallback }
        @Suppress("UNCHECKED_CAST")
        override fun <T : LifecycleCallback> getCallbackOrNull(str: String, type: Class<T>): T? = callbacks[str] as T?
        override fun getLifecycleActivity(): Activity? = null
        override fun startActivityForResult(intent: Intent, i: Int) {}
        override fun isCreated() = true
        override fun isStarted() = true
    }

    @Test
    fun startRegistersPendingCallsAndStopDetaches() {
        val host = Host()
        val manager = ApiManager(Handler(Looper.getMainLooper()))
        val helper = LifecycleCallbackHelper(host, manager)
        // Construction alone registers the helper under "ConnectionlessLifecycleHelper".
        assertSame(helper, host.getCallbackOrNull("ConnectionlessLifecycleHelper", LifecycleCallbackHelper::class.java))
        helper.onStart()
        // A start with no pending calls leaves the manager without a helper.
        assertNull(manager.lifecycleHelper)
        helper.pendingCalls.add("key")
        helper.onStart()
        assertSame(helper, manager.lifecycleHelper)
        // With a pending key, start attaches the helper and the manager tracks that key.
        assertEquals(setOf("key"), manager.trackedKeys.toSet())
        helper.onStop()
        assertNull(manager.lifecycleHelper)
        // Stop detaches the helper and empties the tracked keys.
        assertEquals(0, manager.trackedKeys.size)
    }
}
