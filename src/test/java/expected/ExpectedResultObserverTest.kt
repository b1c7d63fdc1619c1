package expected

import com.mapbox.bindgen.ExpectedFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import results.RouteError
import results.RouteResult
import ui.ResultChannel

class ExpectedResultObserverTest {
    @Test
    fun batchesReachTheChannelUnchanged() {
        val channel = ResultChannel<List<com.mapbox.bindgen.Expected<RouteResult, RouteError>>>()
        val batch = listOf(ExpectedFactory.createValue<RouteResult, RouteError>(RouteError()), ExpectedFactory.createError<RouteResult, RouteError>(RouteResult()))
        ExpectedResultObserver(channel).onResults(batch)
        assertEquals(listOf(batch), channel.values.replayCache)
    }
}
