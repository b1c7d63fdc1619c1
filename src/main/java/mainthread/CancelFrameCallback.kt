/*
 * Acts as a cancellation handler that removes the pending runnable from the dispatcher's handler,
 * whatever the cause.
 */
package mainthread

internal class CancelFrameCallback(
    private val dispatcher: HandlerDispatcher,
    private val callback: Runnable
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        dispatcher.handler.removeCallbacks(callback)
    }
}
