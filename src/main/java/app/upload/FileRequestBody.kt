/*
 * An OkHttp request body that streams a file's bytes into the request sink. It reports the file's
 * length in advance so the body has a known size.
 */
package app.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Source
import okio.source
import java.io.File

class FileRequestBody(private val file: File, private val contentType: MediaType?) : RequestBody() {

    override fun contentType(): MediaType? {
        return contentType
    }

    /**
     * File.length() returns 0 for a file that does not exist.
     */
    override fun contentLength(): Long {
        return file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        val source: Source = file.source()
        // use closes the file source after copying, even if writeAll throws. Each writeTo call
        // opens a fresh source, so the body can be written more than once.
        source.use { sink.writeAll(it) }

    }

}
