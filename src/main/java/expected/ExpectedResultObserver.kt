package expected

import com.mapbox.bindgen.Expected
import results.ResultsListener
import results.RouteError
import results.RouteResult
import ui.ResultChannel
import ui.ResultSink

class ExpectedResultObserver(
    channel: ResultChannel<List<Expected<RouteResult, RouteError>>>
) : ResultsListener {
    private val sink: ResultSink<List<Expected<RouteResult, RouteError>>> = channel

    /**
     * Forwards each batch unchanged and in order, including error entries, to the channel.
     */
    override fun onResults(results: List<Expected<RouteResult, RouteError>>) {
        sink.emit(results)
    }
}
