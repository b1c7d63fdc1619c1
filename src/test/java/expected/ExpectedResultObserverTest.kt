/*
 * Checks that the observer puts a batch holding one value and one error into the channel as a
 * single element, equal to the list it got.
 */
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
        val channel = ResultChannel<List<com.mapbox.bindgen.Expected<RouteError, RouteResult>>>()
        val batch = listOf(ExpectedFactory.createValue<RouteError, RouteResult>(RouteResult()), ExpectedFactory.createError<RouteError, RouteResult>(RouteError()))
        ExpectedResultObserver(channel).onResults(batch)
        assertEquals(listOf(batch), channel.values.replayCache)
    }
}
