/*
 * Every dispatch posts the block to the end of the handler's queue and never runs it inline; post
 * drops the block and returns false when the looper is quitting.
 */
package mainthread

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches coroutines to [handler]'s thread.
 */
class HandlerDispatcher(@JvmField val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
