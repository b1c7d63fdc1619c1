/*
 * Runs one local HTTP server with the places handler for the whole class and points the places API
 * at its port, then calls nearbySearch with a fixed field list.
 */
package localservers

import app.network.ApiSettings
import app.network.PlacesApiHolder
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

// The nearby search the list and map screens make, against the local places server.
class NearbyPlacesServerTest {
    companion object {
        private lateinit var server: HttpServer

        @BeforeClass @JvmStatic fun start() {
            server = RouteServers.start()
            NearbyPlacesServer.register(server)
            // The base URL must be set here, before any search, so that the calls reach this
            // server's port.
            ApiSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
        }

        @AfterClass @JvmStatic fun stop() = server.stop(0)
    }

    /**
     * runBlocking because nearbySearch suspends; the key defaults to a non-empty test key.
     */
    private fun search(ll: String, category: String, limit: Int = 50, key: String = "fsq-test") = runBlocking {
        PlacesApiHolder.searByPlacesApiCall.nearbySearch(ll, category, limit, "name,geocodes,location", key)
    }

    @Test
    fun placesOfTheCategoryComeNearestFirstFromTheGivenLocation() {
        // "Hospital" and "hospital" both match, and from Paris the two Paris hospitals come ahead
        // of the London one.
        val nearParis = search("48.8566,2.3522", "Hospital").body()!!.results!!.map { it.name }
        assertEquals(listOf("Hopital Lariboisiere", "Hopital Necker", "St Thomas' Hospital"), nearParis)
        val nearLondon = search("51.5007,-0.1246", "hospital").body()!!.results!!
        assertEquals("St Thomas' Hospital", nearLondon.first().name)
        assertEquals("Westminster Bridge Rd, London SE1 7EH, United Kingdom", nearLondon.first().location.formatted_address)
        assertEquals(51.498611, nearLondon.first().geocodes.main.latitude, 1e-9)
    }

    @Test
    fun limitUnknownCategoryAndErrors() {
        assertEquals(1, search("48.8566,2.3522", "Hospital", limit = 1).body()!!.results!!.size)
        assertTrue(search("48.8566,2.3522", "Volcano").body()!!.results!!.isEmpty())
        // An empty key is answered with 401 and an unparsable location with 400.
        assertEquals(401, search("48.8566,2.3522", "Hospital", key = "").code())
        assertEquals(400, search("NaN,NaN", "Hospital").code())
    }
}
