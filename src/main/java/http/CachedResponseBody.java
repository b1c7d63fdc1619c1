package http;

import stream.BufferedInput;
import stream.BufferedInputImpl;

import web.ContentType;
import web.ResponseContent;

/**
 * A response body whose content type, length and source are fixed at construction.
 */
public final class CachedResponseBody extends ResponseContent {
    public final String contentType;
    public final long length;
    public final BufferedInput source;

    @Override
    public final ContentType contentType() {
        // A null or unparseable content type yields null instead of an exception.
        String str = this.contentType;
        if (str != null) {
            ContentType.COMPANION.getClass();
            try {
                ContentType parsed = ContentType.Parser.parse(str);
                // A null result from the parser also falls through and returns null.
                if (parsed != null) {
                    return parsed;
                }
            } catch (IllegalArgumentException unused) {
            }
        }
        return null;
    }

    public CachedResponseBody(String contentType, long length, BufferedInputImpl source) {
        this.contentType = contentType;
        this.length = length;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final BufferedInput source() {
        return this.source;
    }
}
