/*
 * A successful completion with an empty result returns true, leaves the activated value in place
 * and clears every fetched entry.
 */
package menuactions

import configstore.ConfigResult
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import remoteconfig.RemoteConfig
import com.google.android.gms.tasks.Tasks

class ConfigFetchCallbacksTest {
    @Test
    fun activationKeepsTheActivatedConfigsAndEmptiesTheFetchedOnes() {
        val config = RemoteConfig()
        config.activatedConfigs.storage["key"] = "activated"
        config.fetchedConfigs.storage["key"] = "fetched"
        // The callback is called directly with an already completed task, so no listener or thread
        // is needed.
        assertEquals(true, ConfigFetchCallbacks(config).onComplete(Tasks.forResult(ConfigResult(JSONArray()))))
        assertEquals("activated", config.activatedConfigs.storage["key"])
        assertTrue(config.fetchedConfigs.storage.isEmpty())
    }
}
