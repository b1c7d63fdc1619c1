/*
 * Checks that RouteUtils.asListenableFuture passes on each way a deferred can end. A value comes
 * back through get, a cancellation gives a cancelled future, and a failure becomes the cause of
 * the exception get throws.
 */
package welsator

import app.utils.RouteUtils
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CancellationException

class CompleterCallbackTest {
    private fun future(deferred: CompletableDeferred<Any?>) = RouteUtils.asListenableFuture(deferred)

    @Test
    fun deferredOutcomeReachesTheFuture() {
        val done = CompletableDeferred<Any?>()
        val f = future(done)
        done.complete("value")
        assertEquals("value", f.get())
        val cancelled = CompletableDeferred<Any?>()
        val g = future(cancelled)
        cancelled.cancel(CancellationException())
        assertTrue(g.isCancelled)
        val failed = CompletableDeferred<Any?>()
        val h = future(failed)
        failed.completeExceptionally(IllegalStateException("x"))
        // get wraps the failure in an ExecutionException, as futures do, so the test looks at the
        // cause.
        assertTrue(runCatching { h.get() }.exceptionOrNull()?.cause is IllegalStateException)
    }
}
