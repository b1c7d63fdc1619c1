/*
 * Response body whose content-type string, length and buffered source are all fixed at
 * construction. Only the content type is worked out afterwards, parsed again on each request.
 */
package http;

import okio.BufferedSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class CachedResponseBody extends ResponseBody {
    public final String contentType;
    public final long length;
    public final BufferedSource source;

    @Override
    public final MediaType contentType() {
        String str = this.contentType;
        if (str != null) {
            try {
                MediaType parsed = MediaType.parse(str);
                if (parsed != null) {
                    return parsed;
                }
            } catch (IllegalArgumentException unused) {
            }
        }
        return null;
    }

    public CachedResponseBody(String contentType, long length, BufferedSource source) {
        this.contentType = contentType;
        this.length = length;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
