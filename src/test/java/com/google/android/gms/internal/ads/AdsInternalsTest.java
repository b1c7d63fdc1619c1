/*
 * Robolectric tests of ads-internal classes, each checked only by what it returns here. A kl is
 * written to a parcel and read back through ll, a binder proxy reads the replies to its
 * transactions, and a listener set passes one event to every member. ll1 builds a different object
 * for case id 0 and for case id 1, and case 0 fails with a NullPointerException when the request
 * config has no object.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adclient.AdEventListener;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsInternalsTest {
  @Test
  public void parcelCreatorReadsTheFieldsWritten() {
    Parcel parcel = Parcel.obtain();
    new kl(null, true, false, 42L, true).writeToParcel(parcel, 0);
    // Rewinds the parcel; without it the read would start after the written data.
    parcel.setDataPosition(0);
    kl read = (kl) new ll().createFromParcel(parcel);
    assertTrue(read.b);
    assertFalse(read.c);
    assertEquals(42L, read.d);
    assertTrue(read.e);
    assertEquals(3, new ll().newArray(3).length);
  }

  @Test
  public void mapperProxyReadsRepliesOfItsTransactions() throws Exception {
    Binder remote = new Binder() {
      @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // enforceInterface throws unless the proxy wrote this descriptor first, so the interface
        // token is checked too.
        data.enforceInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
        reply.writeNoException();
        // Replies by code: F expects the string for code 2, and the ints 5 and 0 for codes 17 and
        // 18 make K true and O false.
        if (code == 2) reply.writeString("headline");
        if (code == 17) reply.writeInt(5);
        if (code == 18) reply.writeInt(0);
        return true;
      }
    };
    o00 proxy = new o00(remote);
    assertEquals("headline", proxy.F());
    assertTrue(proxy.K());
    assertFalse(proxy.O());
  }

  @Test
  public void listenerSetFansTheEventOutToEveryListener() {
    AtomicInteger calls = new AtomicInteger();
    AdEventListener listener = calls::incrementAndGet;
    // Two separate method references, so the set keeps both and one K call counts 2.
    new oo0(new LinkedHashSet<>(Arrays.asList(listener, (AdEventListener) calls::incrementAndGet))).K();
    assertEquals(2, calls.get());
  }

  @Test
  public void factoryBuildsByItsCaseId() {
    Bundle extras = new Bundle();
    extras.putBoolean("is_gbid", true);
    RequestConfigModule module = new RequestConfigModule(new RequestConfig(extras, false, "y"));
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    x80 first = new x80();
    yo2 firstProvider = () -> first;
    // The final argument is the case id: 0 here gives a kl1, and 1 below gives an am1.
    kl1 built = (kl1) new ll1(firstProvider, new cl1(module), new dl1(module), null, null,
        new zk1(module), () -> executor, 0).c();
    assertSame(first, built.a);
    assertTrue(built.b);
    assertFalse(built.c);
    assertSame(executor, built.e);
    // Shut down so the executor's thread does not outlive the test.
    executor.shutdown();

    bf0 futures = new bf0();
    ke0 source = new ke0();
    am1 other = (am1) new ll1(() -> source, () -> null, () -> "unit", () -> new yl1(), () -> new xl1(),
        futures, () -> new k01(), 1).c();
    assertSame(source, other.a);
    assertEquals("unit", other.c);
    assertSame(futures.a(), other.f);
  }

  @Test(expected = NullPointerException.class)
  public void factoryRefusesAMissingConfigObject() {
    RequestConfigModule module = new RequestConfigModule(new RequestConfig(new Bundle(), false, null));
    new ll1(() -> new x80(), new cl1(module), new dl1(module), null, null, new zk1(module), () -> null, 0).c();
  }
}
