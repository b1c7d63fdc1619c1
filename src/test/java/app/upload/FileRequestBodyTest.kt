/*
 * Checks that FileRequestBody reads its file again on every writeTo call. Writing the three-byte
 * file twice into one buffer yields its text twice, while contentLength stays the size of one
 * copy.
 */
package app.upload

import okhttp3.MediaType.Companion.toMediaType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class FileRequestBodyTest {
    @Test
    fun streamsTheFileEachTimeItIsWritten() {
        val file = File.createTempFile("body", ".txt").apply { writeText("abc"); deleteOnExit() }
        val body = FileRequestBody(file, "text/plain".toMediaType())
        val sink = Buffer()
        body.writeTo(sink)
        body.writeTo(sink)
        assertEquals(3L, body.contentLength())
        assertEquals("abcabc", sink.readUtf8())
    }
}
