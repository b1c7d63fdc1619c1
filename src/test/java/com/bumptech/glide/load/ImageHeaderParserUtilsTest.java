/*
 * Tests the a_2 helpers, which run a list of image header parsers over one source and return the
 * first useful answer. A stub parser that consumes input and reports nothing goes first, so each
 * test shows that the next parser still sees the data from its start. This holds for a stream
 * without mark support and for a byte buffer. Null inputs, and lists where every parser fails,
 * fall back to -1 for orientation and UNKNOWN for type.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageHeaderParserUtilsTest {
  // A JPEG whose EXIF block says orientation 6 (rotate 90).
  private static final byte[] JPEG = {
      (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
      'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0,
      (byte) 0xFF, (byte) 0xD9};

  private final ArrayPool pool = new LruArrayPool();

  /** A parser that consumes the stream and knows nothing. */
  private static final ImageHeaderParser BLIND = new ImageHeaderParser() {
    // Three of the stub's methods move the input forward before answering, so the real parser
    // after it gets the right answer only if it starts from the first byte again.
    @Override public ImageType getType(InputStream is) throws java.io.IOException { is.skip(20); return ImageType.UNKNOWN; }
    @Override public ImageType getType(ByteBuffer bb) { bb.position(bb.limit()); return ImageType.UNKNOWN; }
    @Override public int getOrientation(InputStream is, ArrayPool p) throws java.io.IOException { is.skip(20); return -1; }
    @Override public int getOrientation(ByteBuffer bb, ArrayPool p) { return -1; }
  };

  @Test
  public void findsTheOrientationOnAStreamWithoutMark() throws Exception {
    // Mark is unsupported here, yet the second parser must still read the header from its first
    // byte for 6 to come back.
    InputStream noMark = new FilterInputStream(new ByteArrayInputStream(JPEG)) {
      @Override public boolean markSupported() { return false; }
    };
    assertEquals(6, a_2.a(pool, noMark, Arrays.asList(BLIND, new DefaultImageHeaderParser())));
  }

  @Test
  public void eachParserReadsFromTheStartAndUnknownsFallThrough() throws Exception {
    assertEquals(ImageHeaderParser.ImageType.JPEG,
        a_2.c(pool, new ByteArrayInputStream(JPEG), Arrays.asList(BLIND, new DefaultImageHeaderParser())));
    assertEquals(ImageHeaderParser.ImageType.JPEG,
        a_2.b(Arrays.asList(BLIND, new DefaultImageHeaderParser()), ByteBuffer.wrap(JPEG)));
    // With only the stub, the orientation is -1, and a null stream also gives -1 without throwing.
    assertEquals(-1, a_2.a(pool, new ByteArrayInputStream(JPEG), Collections.singletonList(BLIND)));
    assertEquals(-1, a_2.a(pool, null, Collections.singletonList(BLIND)));
    // A null buffer gives UNKNOWN.
    assertEquals(ImageHeaderParser.ImageType.UNKNOWN, a_2.b(Collections.singletonList(BLIND), null));
  }
}
