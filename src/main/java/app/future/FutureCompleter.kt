package app.future

import java.util.concurrent.CancellationException

/**
 * Completion handler that carries a finished job's outcome over to the settable future held by
 * [future]: a normal finish requires the future to be done already, a cancellation cancels it and
 * any other failure completes it with the failure's cause (or the failure itself).
 */
class FutureCompleter(val future: FutureHolder<Any>) :
    (Throwable?) -> Unit {
    /**
     * A null argument means the job finished normally. Any other value is treated as a failure.
     */
    override fun invoke(e: Throwable?) {
        if (e != null) {
            if (e is CancellationException) {
                future.completer.cancel(true)
            } else {
                future.completer.setException(e.cause ?: e)
            }
        } else {
            // On a normal finish the future must already be done, or require throws
            // IllegalArgumentException.
            require(future.completer.isDone)
        }
    }
}
