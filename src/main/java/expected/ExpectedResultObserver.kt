/*
 * Forwards each batch of route results unchanged to the emitting side of a result channel. Each
 * entry in a batch holds either an error or a result.
 */
package expected

import com.mapbox.bindgen.Expected
import results.ResultsListener
import results.RouteError
import results.RouteResult
import ui.ResultChannel
import ui.ResultSink

class ExpectedResultObserver(
    channel: ResultChannel<List<Expected<RouteError, RouteResult>>>
) : ResultsListener {
    private val sink: ResultSink<List<Expected<RouteError, RouteResult>>> = channel

    override fun onResults(results: List<Expected<RouteError, RouteResult>>) {
        sink.emit(results)
    }
}
