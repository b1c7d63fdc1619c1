/*
 * Tests that AES-GCM-SIV parameters survive serialization and parsing, that a wrong type URL or
 * version 1 is refused, and that a key is read with its output prefix. They also check that AC-4
 * headers parse and write, and that AC-3 frame sizes come out right.
 */
package crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.bt1;
import com.google.android.gms.internal.ads.fs1;
import com.google.android.gms.internal.ads.j72;
import com.google.android.gms.internal.ads.l72;
import com.google.android.gms.internal.ads.le2;
import com.google.android.gms.internal.ads.m72;
import com.google.android.gms.internal.ads.me2;
import com.google.android.gms.internal.ads.q82;
import com.google.android.gms.internal.ads.ta2;
import com.google.android.gms.internal.ads.TinkBytes;
import com.google.android.gms.internal.ads.ua2;
import com.google.android.gms.internal.ads.v0_2;

import java.security.GeneralSecurityException;

import jalvovik.AudioHeaderCodec;

import org.junit.Test;

/** Tink AES-GCM-SIV parameter and key (de)serialization, and the AC-3/AC-4 header helpers. */
public class AesGcmSivKeyTest {
  private static final String URL = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";

  @Test
  public void parametersSerializeAndParseBack() throws Exception {
    // A 32-byte key size with the TINK output prefix.
    j72 builder = new j72(0);
    builder.d(32);
    builder.w = q82.TINK;
    ua2 serialized = AesGcmSivKeyManager.INSTANCE_A.b(builder.e());
    assertEquals(URL, serialized.b.M());
    l72 parsed = (l72) new CollectionsIndexUtils().g(serialized);
    assertEquals(32, parsed.a);
    assertEquals(q82.TINK, parsed.b);
  }

  @Test
  public void parametersOfAnotherTypeOrVersionAreRejected() {
    assertThrows(IllegalArgumentException.class, () -> new CollectionsIndexUtils().g(template("type.googleapis.com/other", new byte[] {16, 32})));
    // version field 1 = 1, key size field 2 = 32
    assertThrows(GeneralSecurityException.class, () -> new CollectionsIndexUtils().g(template(URL, new byte[] {8, 1, 16, 32})));
  }

  @Test
  public void keyParsesWithItsTinkPrefix() throws Exception {
    // Tag 0x1a, then length 16, then 16 zero bytes of key.
    byte[] proto = new byte[18];
    proto[0] = 0x1a; // field 3, key value
    proto[1] = 16;
    m72 key = (m72) new AudioHeaderCodec().h(new ta2(URL, new TinkBytes(proto), 1, 7));
    assertEquals(16, key.parameters.a);
    // A TINK prefix is the byte 1 followed by the key id, 7 here, as four big-endian bytes.
    assertArrayEquals(new byte[] {1, 0, 0, 0, 7}, key.B.b());
    // A 3-byte key is refused, since AES-GCM-SIV keys are 16 or 32 bytes.
    assertThrows(GeneralSecurityException.class, () -> new AudioHeaderCodec().h(new ta2(URL, new TinkBytes(new byte[] {0x1a, 3, 1, 2, 3}), 1, 7)));
  }

  @Test
  public void audioHeadersReadAndWrite() {
    // AC-4 sync 0xAC40, size 100, counter 1, 48 kHz, rate index 3: one extra sample on counter 1.
    v0_2 info = AudioHeaderCodec.parseHeader(new fs1(new byte[] {(byte) 0xAC, 0x40, 0x00, 0x64, 0x00, 0x14, (byte) 0xC0}));
    assertEquals(48000, info.sampleRate);
    // 104 is the 100-byte size plus the 4-byte header, and 1602 is the 1601 samples of rate index
    // 3 plus the extra one.
    assertEquals(104, info.frameSize);
    assertEquals(1602, info.sampleCount);
    bt1 buffer = new bt1();
    AudioHeaderCodec.writeHeader(0x012345, buffer);
    // The size follows the sync word as the 0xFFFF escape and then three bytes, so 0x012345 gives
    // FF FF 01 23 45.
    assertArrayEquals(new byte[] {-84, 64, -1, -1, 1, 0x23, 0x45}, buffer.a);
    // At 44.1 kHz, frame size code 3 is 88 sixteen-bit words, which is 176 bytes; at 32 kHz, code
    // 0 is 96 words, which is 192 bytes.
    assertEquals(176, CollectionsIndexUtils.getAc3SyncframeSize(1, 3));
    assertEquals(192, CollectionsIndexUtils.getAc3SyncframeSize(2, 0));
    // A sample-rate code of 3 or a frame size code of 38 falls outside the tables, so the result
    // is -1.
    assertEquals(-1, CollectionsIndexUtils.getAc3SyncframeSize(3, 0));
    assertEquals(-1, CollectionsIndexUtils.getAc3SyncframeSize(0, 38));
  }

  private static ua2 template(String typeUrl, byte[] value) {
    le2 builder = me2.F();
    builder.s(typeUrl);
    builder.t(new TinkBytes(value));
    builder.r(1);
    return ua2.b((me2) builder.o());
  }
}
