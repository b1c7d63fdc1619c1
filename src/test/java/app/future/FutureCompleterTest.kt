/*
 * FutureCompleter settles a FutureHolder's completer from the throwable it is given. A
 * CancellationException cancels the future. A RuntimeException wrapping a cause fails it so that
 * get() throws an ExecutionException whose cause is the inner exception, not the wrapper. A null
 * argument is rejected with IllegalArgumentException.
 */
package app.future

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class FutureCompleterTest {
    @Test
    fun jobOutcomeSettlesTheFuture() {
        val cancelled = FutureHolder<Any>()
        FutureCompleter(cancelled).invoke(CancellationException())
        assertTrue(cancelled.completer.isCancelled)
        val failed = FutureHolder<Any>()
        val cause = IllegalStateException("cause")
        FutureCompleter(failed).invoke(RuntimeException(cause))
        // get() rethrows the failure inside ExecutionException; unwrapping once and comparing
        // identity shows the RuntimeException layer was dropped.
        assertSame(cause, runCatching { failed.completer.get() }.exceptionOrNull()!!.let { (it as ExecutionException).cause })
        assertTrue(runCatching { FutureCompleter(FutureHolder()).invoke(null) }.exceptionOrNull() is IllegalArgumentException)
    }
}
