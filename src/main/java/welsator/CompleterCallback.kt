/*
 * Bridges a finished Deferred to a future completer. Cancellation cancels the future, any other
 * exception fails it, and a normal finish sets the Deferred's value.
 */
package welsator

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

internal class CompleterCallback(
    private val completer: futures.FutureCompleter<Any?>,
    private val deferred: Deferred<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(exception: Throwable?) {
        if (exception != null) {
            if (exception is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(exception)
            }
        } else {
            completer.set(deferred.getCompleted())
        }
    }
}
