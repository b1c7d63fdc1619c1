/*
 * emit does not suspend, so callers outside coroutines can use it.
 */
package ui

/**
 * Takes values without suspending.
 */
interface ResultSink<T> {
    fun emit(value: T)
}
