/*
 * As Expected holds a value or an error, each entry is either a RouteError or a RouteResult, not
 * both.
 */
package results

import com.mapbox.bindgen.Expected

/**
 * Receives a batch of route results, each either a result or an error.
 */
interface ResultsListener {
    fun onResults(results: List<Expected<RouteError, RouteResult>>)
}
