/*
 * With replay 1 and DROP_OLDEST, tryEmit always succeeds without suspending, because each new
 * value replaces the buffered one, and a new collector first receives the latest value.
 */
package ui

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A sink whose values are replayed to collectors of [values]; the latest value is kept.
 */
class ResultChannel<T> : ResultSink<T> {
    private val flow = MutableSharedFlow<T>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val values: SharedFlow<T> = flow

    override fun emit(value: T) {
        flow.tryEmit(value)
    }
}
