/*
 * GeocodingRequestValue takes a query, mode, token, base URL, country and types. cloneCall yields
 * a call whose request URL can be inspected without executing it. The query and mode form the
 * path, the other values become query parameters, and an unset limit is left out. A permanent mode
 * fails with IllegalArgumentException as soon as the call is built.
 */
package app.geocoding

import org.junit.Assert.assertEquals
import org.junit.Test

class GeocodingRequestTest {
    @Test
    fun buildsGeocodingUrlFromRequestValues() {
        val request = GeocodingRequestValue("Paris", "mapbox.places", "tok", "http://127.0.0.1:8080/", "fr", "place")
        val url = request.cloneCall().request().url
        assertEquals("/geocoding/v5/mapbox.places/Paris.json", url.encodedPath)
        assertEquals("tok", url.queryParameter("access_token"))
        assertEquals("fr", url.queryParameter("country"))
        assertEquals("place", url.queryParameter("types"))
        assertEquals(null, url.queryParameter("limit"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun permanentModeIsRejected() {
        GeocodingRequestValue("Paris", "mapbox.places-permanent", "tok", "http://127.0.0.1:8080/", null, null).cloneCall()
    }
}
