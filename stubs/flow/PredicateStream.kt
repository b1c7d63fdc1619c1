// Stand-in for kotlinx-coroutines' internal filtering flow: the upstream's values that pass the predicate.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

class PredicateStream<T>(upstream: Flow<T>, predicate: suspend (T) -> Boolean) : Flow<T> {
    private val filtered = upstream.filter(predicate)

    override suspend fun collect(collector: FlowCollector<T>) = filtered.collect(collector)
}
