/*
 * Asks an ordered list of image header parsers for an image's orientation or its image type, and
 * returns the first definite answer. Streams are marked at their start and reset after each
 * parser, and byte buffers are rewound, so every parser reads from the same starting point. A null
 * input gives -1 or UNKNOWN, and so does a list where no parser answers, including an empty list.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

public final class a_2 {

    /**
     * Returns the first orientation other than -1, so list order sets priority; for example, if
     * the first parser returns -1 and the second returns 6, the stream is reset between them and 6
     * is returned.
     */
    public static int a(ArrayPool byteArrayPool, InputStream is, List parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        // The loop below depends on mark and reset, so a stream that lacks them is wrapped in a
        // buffered stream that takes its arrays from the pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark up to 5 MB so every parser can reset and read from the start.
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try {
                int result = parser.getOrientation(is, byteArrayPool);
                if (result != -1) {
                    return result;
                }
            } finally {
                // Runs on return and on exception as well, so the stream goes back to the mark
                // before the next parser or the caller reads it.
                is.reset();
            }
        }
        return -1;
    }

    /**
     * Same first-answer search over a ByteBuffer; any result other than UNKNOWN ends the loop.
     */
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinding after each attempt keeps one parser's reads from moving where the next
                // one starts.
                ByteBufferUtil.rewind(buffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Stream form of type detection, wrapped and marked like the orientation lookup so that
     * parsers can be retried in list order.
     */
    public static ImageHeaderParser.ImageType c(ArrayPool byteArrayPool, InputStream is, List parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
