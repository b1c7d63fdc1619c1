package app.ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.p60;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tests two parts of the ads client: the creator proxy's binder call, through a fake remote Binder
 * that decodes the parcel in the order the proxy writes it, and the lightweight stub, which
 * answers each call with a failure posted to the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsClientTest {
  @Test
  public void creatorProxySendsItsArgumentsInOrderAndReturnsTheManager() throws Exception {
    Binder manager = new Binder();
    List<Object> received = new ArrayList<>();
    Binder remote = new Binder() {
      // The fields are read in exactly the order written, and enforceInterface checks the
      // descriptor token first, throwing if the proxy wrote another one.
      @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        received.add(code);
        received.add(ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder())));
        // A leading 1 marks a present size parcel, followed by its width and name, so
        // AdSizeParcel(320, banner) reads back as 320/banner, and a 0 would give null.
        received.add(data.readInt() == 1 ? data.readInt() + "/" + data.readString() : null);
        received.add(data.readString());
        received.add(data.readStrongBinder());
        // The proxy writes this value on its own, since the caller passes only the trailing 7.
        received.add(data.readInt());
        received.add(data.readInt());
        // The exception header is written before the binder, because the proxy reads it first from
        // the reply.
        reply.writeNoException();
        reply.writeStrongBinder(manager);
        return true;
      }
    };
    IBinder result = new AdManagerCreatorProxy(remote).createAdManager(
        (ObjectWrapper) ObjectWrapper.wrap("ctx"), new AdSizeParcel(320, "banner"), "unit", null, 7);
    assertSame(manager, result);
    // The trace reads transaction code 2, the unwrapped context, the size, the unit, the null
    // binder, the proxy's own value and then 7.
    assertEquals("[2, ctx, 320/banner, unit, null, 241199000, 7]", received.toString());
  }

  @Test
  public void lightweightStubAnswersEveryLoadWithAFailureAfterReturning() throws Exception {
    List<Integer> failures = new ArrayList<>();
    p60 callback = new p60() {
      @Override public void e() {}
      // f records each code it receives, and e does nothing here.
      @Override public void f(int errorCode) { failures.add(errorCode); }
    };
    LightweightAdManagerStub stub = new LightweightAdManagerStub();
    stub.C2(null, callback);
    stub.e3(null, callback);
    assertEquals(0, failures.size());
    // Neither call reports inside itself; each posts one f call to the main looper, so two codes
    // appear only after idle.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, failures.size());
  }
}
