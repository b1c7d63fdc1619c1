/*
 * Tests AppInitializer's JSON reader for a report file entry, the number of factories it
 * registers, and how toVisibility maps names to Mapbox visibility values.
 */
package pelrivio

import android.util.JsonReader
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import java.io.StringReader
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stores.Store

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppInitializerTest {
    @Test
    fun reportFileJsonIsReadWithBase64Contents() {
        // "aGk=" is the Base64 of "hi", and the unknown key "x" is skipped.
        val file = AppInitializer().readJson(JsonReader(StringReader("""{"x":[1],"contents":"aGk=","filename":"log"}"""))) as CrashlyticsReport.FilesPayload.File
        assertEquals("log", file.filename)
        assertArrayEquals("hi".toByteArray(), file.contents)
        val e = assertThrows(IllegalStateException::class.java) { AppInitializer().readJson(JsonReader(StringReader("{}"))) }
        // An empty object names both missing properties in one message, filename before contents.
        assertEquals("Missing required properties: filename contents", e.message)
    }

    @Test
    fun storeModuleAndVisibilityRules() {
        val store = Store()
        AppInitializer().registerFactories(store)
        assertEquals(4, store.factories.size)
        // "none" maps to NONE, and a name with no match, such as "hidden", throws.
        assertEquals(Visibility.NONE, AppInitializer.toVisibility(Locale.ROOT, "", "none", Locale.ROOT, "", '-', '_'))
        assertThrows(IllegalArgumentException::class.java) { AppInitializer.toVisibility(Locale.ROOT, "", "hidden", Locale.ROOT, "", '-', '_') }
    }
}
