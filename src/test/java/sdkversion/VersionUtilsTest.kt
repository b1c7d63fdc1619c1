/*
 * isCodenameAtLeast compares codenames by first letter, ignoring case, so "Tiramisu" passes for
 * "S" and for "tiramisu", while "REL" never passes.
 */
package sdkversion

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VersionUtilsTest {
    @Test
    fun codenamesCompareByLetterAndReleaseNeverCounts() {
        assertTrue(VersionUtils.isCodenameAtLeast("S", "Tiramisu"))
        assertTrue(VersionUtils.isCodenameAtLeast("Tiramisu", "tiramisu"))
        assertFalse(VersionUtils.isCodenameAtLeast("S", "R"))
        assertFalse(VersionUtils.isCodenameAtLeast("S", "REL"))
    }
}
