/*
 * Checks the call handling in app.tasks. ApiCallTask maps failures from doExecute onto its
 * TaskCompletionSource, PendingResults fails the callbacks that are waiting, TaskMethod.Builder
 * sets autoResolve by a fixed rule, and RetryCallback reports a finished call to ApiManager's
 * handler as message 18. Calls run synchronously on a connection built around StubClient, so each
 * task's state can be read right after execute.
 */
package app.tasks

import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import app.common.RemoteClient
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.ApiKey
import android.os.Message
import app.api.ApiSpec
import com.google.android.gms.common.api.Api
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiCallsTest {
    /**
     * This call throws the given exception from doExecute, or does nothing when it is null; it can
     * always run and needs no features.
     */
    private class Call(tcs: TaskCompletionSource<Any?>, val failure: Exception?) : ApiCallTask(0, tcs) {
        override fun doExecute(connection: ApiConnection) { failure?.let { throw it } }
        override fun canRun(connection: ApiConnection) = true
        override fun getRequiredFeatures(connection: ApiConnection): Array<Feature>? = null
        override fun onCancelPending(pendingResults: PendingResults, force: Boolean) {}
    }

    private fun run(failure: Exception?): TaskCompletionSource<Any?> {
        val tcs = TaskCompletionSource<Any?>()
        Call(tcs, failure).execute(ApiConnection(StubClient()))
        return tcs
    }

    @Test
    fun remoteFailuresFailTheTask() {
        // A RemoteException becomes an ApiException with status REMOTE_EXCEPTION.
        val remote = run(RemoteException("gone")).task.exception as ApiException
        assertEquals(CommonStatusCodes.REMOTE_EXCEPTION, remote.statusCode)
        val runtime = IllegalStateException("bad")
        // A runtime exception fails the task as the same instance, without wrapping.
        assertSame(runtime, run(runtime).task.exception)
        // A call that succeeds without setting a result leaves the task incomplete.
        assertFalse(run(null).task.isComplete)
        val tcs = TaskCompletionSource<Any?>()
        // A DeadObjectException fails the task with an ApiException and is also rethrown from
        // execute.
        val dead = try { Call(tcs, DeadObjectException()).execute(ApiConnection(StubClient())); null } catch (e: DeadObjectException) { e }
        assertTrue(dead != null && tcs.task.exception is ApiException)
    }

    @Test
    fun failAllFailsMarkedCallbacksOrAll() {
        val results = PendingResults()
        val marked = TaskCompletionSource<Any?>()
        val unmarked = TaskCompletionSource<Any?>()
        results.pendingCallbacks[marked] = true
        results.pendingCallbacks[unmarked] = false
        // With false, only the callbacks marked true are failed, each with the given status code
        // 8.
        results.failAll(false, Status(8))
        assertEquals(8, (marked.task.exception as ApiException).statusCode)
        assertFalse(unmarked.task.isComplete)
        results.pendingCallbacks.remove(marked)
        // With true, every remaining callback is failed.
        results.failAll(true, Status(8))
        assertTrue(unmarked.task.exception is ApiException)
    }

    @Test
    fun builderNeedsACallAndFeaturesForAutoResolve() {
        val builder = TaskMethod.Builder<Any, Any>()
        // Building without a call is rejected with IllegalArgumentException.
        assertTrue(runCatching { builder.build() }.exceptionOrNull() is IllegalArgumentException)
        builder.call = RemoteCall<Any, Any> { _, _ -> }
        // autoResolve is off while there are no features and turns on once features are set.
        assertFalse(builder.build().autoResolve)
        builder.features = arrayOf(Feature("f", 1L))
        assertTrue(builder.build().autoResolve)
    }

    @Test
    fun finishedCallIsReportedAsMessage18() {
        var report: InvocationReport? = null
        val manager = ApiManager(object : Handler(Looper.getMainLooper()) {
            // Only message 18 is kept, with its obj taken as the report.
            override fun handleMessage(msg: Message) { if (msg.what == 18) report = msg.obj as InvocationReport }
        })
        val key = ApiKey.getSharedApiKey(LocationServices.API, Api.ApiOptions.NO_OPTIONS, null)
        val retry = RetryCallback(manager, 42, key, 0L, 0L)
        retry.onComplete(Tasks.forResult(1))
        shadowOf(Looper.getMainLooper()).idle()
        // A successful completion posts no report.
        assertNull(report)
        // The dynamic proxy answers every ApiSpec.Client call with false, so a connection can be
        // placed in the manager's map.
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiSpec.Client::class.java)) { _, _, _ -> false } as ApiSpec.Client
        manager.connections[key] = ApiConnection(object : RemoteClient(), ApiSpec.Client by client {})
        // Once the key has a connection, a failure with status 13 is reported with a batch period
        // of 5000, at most 100 invocations and version 0.
        retry.onComplete(Tasks.forException<Int>(ApiException(Status(13))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(5000, 100, 0), listOf(report!!.batchPeriod, report!!.maxInvocations, report!!.version))
    }
}
