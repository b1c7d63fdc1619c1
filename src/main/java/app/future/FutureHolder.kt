/*
 * Each holder creates its own unset ResolvableFuture; @JvmField exposes it to Java as a plain
 * field rather than a getter.
 */
package app.future

import androidx.concurrent.futures.ResolvableFuture

/**
 * A job's future: [completer] is settled when the job finishes (see [FutureCompleter]).
 */
class FutureHolder<T> {
    @JvmField
    val completer: ResolvableFuture<T> = ResolvableFuture.create()
}
