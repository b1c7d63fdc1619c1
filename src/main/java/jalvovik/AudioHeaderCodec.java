/*
 * Groups audio frame header reading and writing, AES-GCM-SIV key parsing and a null-safe StateFlow
 * wrapper with several constant name tables. parseHeader derives the total frame size, the sample
 * rate and the sample count from the values it pulls from a reader. writeHeader emits a fixed
 * seven-byte header that ends with a 24-bit size. Key parsing checks the type URL and version and
 * then builds parameters and a key from the payload. The singleton instances and tables are
 * created once at class load and hold no mutable state.
 */
package jalvovik;

import android.content.Context;

import com.google.android.gms.internal.ads.bt1;
import com.google.android.gms.internal.ads.e72;
import com.google.android.gms.internal.ads.fi2;
import com.google.android.gms.internal.ads.fs1;
import com.google.android.gms.internal.ads.ha2;
import com.google.android.gms.internal.ads.i90;
import com.google.android.gms.internal.ads.j72;
import com.google.android.gms.internal.ads.k92;
import com.google.android.gms.internal.ads.kh2;
import com.google.android.gms.internal.ads.ki2;
import com.google.android.gms.internal.ads.l72;
import com.google.android.gms.internal.ads.m90;
import com.google.android.gms.internal.ads.mt0;
import com.google.android.gms.internal.ads.q82;
import com.google.android.gms.internal.ads.qo0;
import com.google.android.gms.internal.ads.rs2;
import com.google.android.gms.internal.ads.ta2;
import com.google.android.gms.internal.ads.td2;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.xo0;
import com.google.android.gms.internal.ads.xq0;
import com.google.android.gms.internal.ads.yz;
import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.material.R;

import java.security.GeneralSecurityException;
import java.util.List;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.measurement.SupplierRegistry;
import app.measurement.ValueSupplier;

public final class AudioHeaderCodec implements m90, fi2, xq0, mt0, k92, ValueSupplier {
  public static final int[] ELEVATION_ATTRS = {R.attr.elevation};
  /**
   * Indexed by rateIndex in parseHeader. At 44100 Hz only index 13 is used; at 48000 Hz indices 0
   * to 13 are used.
   */
  public static final int[] SAMPLE_COUNT_TABLE = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
  public static final AudioHeaderCodec INSTANCE_A = new AudioHeaderCodec();
  public static final AudioHeaderCodec INSTANCE_B = new AudioHeaderCodec();
  public static final AudioHeaderCodec INSTANCE_C = new AudioHeaderCodec();
  public static final i90 NONE = new i90("NONE", 1);
  public static final i90 PENDING = new i90("PENDING", 1);
  public static final AudioHeaderCodec INSTANCE_D = new AudioHeaderCodec();
  public static final String[] EVENT_NAMES = {
    "ad_activeview",
    "ad_click",
    "ad_exposure",
    "ad_query",
    "ad_reward",
    "adunit_exposure",
    "app_background",
    "app_clear_data",
    "app_exception",
    "app_remove",
    "app_store_refund",
    "app_store_subscription_cancel",
    "app_store_subscription_convert",
    "app_store_subscription_renew",
    "app_upgrade",
    "app_update",
    "ga_campaign",
    "error",
    "first_open",
    "first_visit",
    "in_app_purchase",
    "notification_dismiss",
    "notification_foreground",
    "notification_open",
    "notification_receive",
    "os_update",
    "session_start",
    "session_start_with_rollout",
    "user_engagement",
    "ad_impression",
    "screen_view",
    "ga_extra_parameter",
    "firebase_campaign"
  };
  public static final String[] AD_EVENT_NAMES = {"ad_impression"};
  public static final String[] RESERVED_PARAM_PREFIXES = {
    "_aa",
    "_ac",
    "_xa",
    "_aq",
    "_ar",
    "_xu",
    "_ab",
    "_cd",
    "_ae",
    "_ui",
    "app_store_refund",
    "app_store_subscription_cancel",
    "app_store_subscription_convert",
    "app_store_subscription_renew",
    "_ug",
    "_au",
    "_cmp",
    "_err",
    "_f",
    "_v",
    "_iap",
    "_nd",
    "_nf",
    "_no",
    "_nr",
    "_ou",
    "_s",
    "_ssr",
    "_e",
    "_ai",
    "_vs",
    "_ep",
    "_cmp"
  };
  public static final String[] ECOMMERCE_EVENT_NAMES = {
    "purchase",
    "refund",
    "add_payment_info",
    "add_shipping_info",
    "add_to_cart",
    "add_to_wishlist",
    "begin_checkout",
    "remove_from_cart",
    "select_item",
    "select_promotion",
    "view_cart",
    "view_item",
    "view_item_list",
    "view_promotion",
    "ecommerce_purchase",
    "purchase_refund",
    "set_checkout_option",
    "checkout_progress",
    "select_content",
    "view_search_results"
  };

  public AudioHeaderCodec() {}

  /**
   * Reads a sync frame header and returns its sample rate, frame size and sample count.
   */
  public static v0_2 parseHeader(fs1 reader) {
    int syncWord = reader.c(16);
    int frameSize = reader.c(16);
    int headerSize;
    // A frame size of 65535 acts as an escape: the real size comes from the following c(24) call
    // and the header counts as 7 bytes instead of 4. For example, a size of 1000 gives a totalSize
    // of 1004.
    if (frameSize == 65535) {
      frameSize = reader.c(24);
      headerSize = 7;
    } else {
      headerSize = 4;
    }
    int totalSize = frameSize + headerSize;
    // Only this sync word value adds 2 more, so in the example above totalSize becomes 1006.
    if (syncWord == 44097) {
      totalSize += 2;
    }
    // When c(2) returns 3, further c(2) values are consumed for as long as j() returns true, and
    // only after that is the sequence counter read.
    if (reader.c(2) == 3) {
      do {
        reader.c(2);
      } while (reader.j());
    }
    int sequenceCounter = reader.c(10);
    // c(3) is called only when j() is true, and a positive result calls h(2) before the
    // sample-rate flag is taken.
    if (reader.j() && reader.c(3) > 0) {
      reader.h(2);
    }
    int sampleRate = true != reader.j() ? 44100 : 48000;
    int rateIndex = reader.c(4);
    int[] table = SAMPLE_COUNT_TABLE;
    int sampleCount;
    // Any pairing not listed below gives a sampleCount of 0, for example 44100 Hz with an index
    // other than 13, or 48000 Hz with an index of 14 or more.
    if (sampleRate == 44100 && rateIndex == 13) {
      sampleCount = table[13];
    } else if (sampleRate == 48000 && rateIndex < 14) {
      sampleCount = table[rateIndex];
      // The counter's remainder modulo 5 decides which indices get one extra sample: remainders 1
      // and 3 raise indices 3 and 8, remainder 2 raises 8 and 11, remainder 4 raises 3, 8 and 11,
      // and remainder 0 raises none. For example, counter 6 with index 3 gives 1601 + 1 = 1602.
      int remainder = sequenceCounter % 5;
      if (remainder == 1 || remainder == 3) {
        if (rateIndex == 3 || rateIndex == 8) {
          sampleCount++;
        }
      } else if (remainder == 2) {
        if (rateIndex == 8 || rateIndex == 11) {
          sampleCount++;
        }
      } else if (remainder == 4 && (rateIndex == 3 || rateIndex == 8 || rateIndex == 11)) {
        sampleCount++;
      }
    } else {
      sampleCount = 0;
    }
    return new v0_2(sampleRate, totalSize, sampleCount);
  }

  /**
   * After buffer.f(7), bytes 0 to 3 are constants and bytes 4 to 6 hold size as a big-endian
   * 24-bit value, so any higher bits of size are lost. For example, size 70000 becomes 0x01, 0x11,
   * 0x70.
   */
  public static void writeHeader(int size, bt1 buffer) {
    buffer.f(7);
    byte[] bArr = buffer.a;
    bArr[0] = -84;
    bArr[1] = 64;
    bArr[2] = -1;
    bArr[3] = -1;
    bArr[4] = (byte) ((size >> 16) & 255);
    bArr[5] = (byte) ((size >> 8) & 255);
    bArr[6] = (byte) (size & 255);
  }

  @Override
  public Object get() {
    List suppliers = SupplierRegistry.suppliers;
    return mb_2.w.a_6().b();
  }

  @Override
  public void d_6(Object obj) {
    ((qo0) obj).b();
  }

  @Override
  public yz h(ta2 serialization) throws GeneralSecurityException {
    ha2 registry = q82.a;
    if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
      throw new IllegalArgumentException(
          "Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
    }
    try {
      td2 protoKey = td2.I(serialization.c, kh2.c);
      if (protoKey.F() != 0) {
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      }
      j72 parametersBuilder = new j72(0);
      parametersBuilder.d(protoKey.J().m());
      parametersBuilder.w = q82.a(serialization.e);
      l72 parameters = parametersBuilder.e();
      e72 keyBuilder = new e72();
      keyBuilder.a = parameters;
      keyBuilder.b = rs2.e(protoKey.J().f());
      keyBuilder.c = serialization.f;
      return keyBuilder.a();
    } catch (ki2 unused) {
      throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
    }
  }

  /**
   * The argument is ignored, so instances built this way behave exactly like those from the
   * no-argument constructor.
   */
  public AudioHeaderCodec(int i) {}

  public static final MutableStateFlow wrap(Object obj) {
    // Null is stored as the NullSurrogateKt.NULL marker, so after wrap(null) the flow's value is
    // that marker rather than null.
    return StateFlowKt.MutableStateFlow(obj == null ? NullSurrogateKt.NULL : obj);
  }

  /**
   * Empty implementation: this callback has no effect here.
   */
  @Override
  public void e(boolean z, Context context, xo0 xo) {
  }

  /**
   * Empty implementation: this callback has no effect here.
   */
  @Override
  public void t() {
  }
}
