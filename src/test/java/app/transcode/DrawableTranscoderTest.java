/*
 * Checks two paths through DrawableTranscoder, each built with different collaborators. The first
 * turns a drawable resource into encoded bytes. The second logs an adapter-status ping through the
 * third collaborator, whose sent list keeps the maps in call order. The transcode test sends a
 * bitmap-backed drawable and a colour drawable through the same transcoder. The logging test fills
 * a set of adapter entries and logs two statuses for a response that lists three adapter class
 * names.
 */
package app.transcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.k01;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.nz0;
import com.google.android.gms.internal.ads.oz0;
import com.google.android.gms.internal.ads.uo1;
import com.google.android.gms.internal.ads.xn1;
import com.google.android.gms.internal.ads.zn1;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrawableTranscoderTest {
  @Test
  public void bitmapDrawableBecomesJpegBytesOthersNothing() {
    // Passing null as the third collaborator shows that transcoding needs only the pool and the
    // bitmap-to-bytes transcoder.
    DrawableTranscoder transcoder = new DrawableTranscoder(new BitmapPoolAdapter(), new BitmapBytesTranscoder(), null);
    Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    Resource<byte[]> bytes = transcoder.transcode(new SimpleResource<>(new BitmapDrawable(null, bitmap)), new Options());
    // Only the two leading bytes are compared, so the test proves the bitmap was encoded, not what
    // the pixels hold.
    assertEquals((byte) 0xFF, bytes.get()[0]);
    assertEquals((byte) 0xD8, bytes.get()[1]);
    // A drawable with no bitmap behind it yields null, not an empty resource.
    assertNull(transcoder.transcode(new SimpleResource<>(new ColorDrawable()), new Options()));
  }

  @Test
  public void adapterStatusPingTakesFirstKnownAdapterAndMatchedError() {
    oz0 adapters = new oz0();
    adapters.put(new nz0("b.Adapter", new k20(1, 2, 3), null));
    adapters.put(new nz0("c.Adapter", new k20(9, 9, 9), null));
    k01 helper = new k01();
    DrawableTranscoder logger = new DrawableTranscoder(new uo1(Pattern.compile("[A-Z_]+")), adapters, helper);
    // The first listed name has no entry in adapters, so the ping skips it and reports the second.
    // That entry's triple 1, 2, 3 gives adapter_v 1.2.3, and the third name is never reached.
    xn1 response = new xn1("aai1", "req1", 2, Arrays.asList("a.Missing", "b.Adapter", "c.Adapter"));
    // The error text holds a run of capitals and underscores, which the pattern given at
    // construction picks out as areec, while its code 2 becomes arec.
    logger.logAdStatus(new zn1("gqi1"), response, 3, new g81(2, "no fill: NO_FILL"), 40L);
    Map<String, String> ping = helper.sent.get(0);
    assertEquals("adapter_status", ping.get("action"));
    assertEquals("INTERSTITIAL", ping.get("ad_format"));
    assertEquals("2", ping.get("arec"));
    assertEquals("NO_FILL", ping.get("areec"));
    assertEquals("b.Adapter", ping.get("ancn"));
    assertEquals("1.2.3", ping.get("adapter_v"));
    // The entry was built with null as its last argument, and the ping carries no adapter_sv key.
    assertFalse(ping.containsKey("adapter_sv"));

    // With no error passed, the second ping, stored at index 1, has no arec key.
    logger.logAdStatus(new zn1("gqi2"), response, 0, null, 1L);
    assertFalse(helper.sent.get(1).containsKey("arec"));
  }
}
