/*
 * Checks two helpers. The data store file for a name is datastore/<name>.preferences_pb inside the
 * app's files directory. TextUtils2.checkNotNull treats the integer zero as its null case and
 * throws a NullPointerException whose message names the argument.
 */
package app.utils

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UtilsTest {
    @Test
    fun dataStoreFileIsUnderFilesDir() {
        val context = RuntimeEnvironment.getApplication()
        val file = DataStoreFileProvider(context, DataStoreDelegate("settings")).invoke()
        assertEquals(File(context.filesDir, "datastore/settings.preferences_pb"), file)
    }

    @Test
    fun checkNotNullThrowsOnlyForZero() {
        TextUtils2.checkNotNull(5, "value")
        val error = runCatching { TextUtils2.checkNotNull(0, "value") }.exceptionOrNull()
        assertTrue(error is NullPointerException && error.message!!.contains("value"))
    }
}
