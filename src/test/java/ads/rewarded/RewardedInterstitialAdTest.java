/*
 * Checks under Robolectric how RewardedInterstitialAd.load reports its result: the ad arrives on
 * the main looper only after load has returned, the LoadAdTask form delivers it the same way, and
 * missing arguments or a call from another thread are refused.
 */
package ads.rewarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardedInterstitialAdTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Collects the delivered ads in order; JUnit makes a fresh test object per test, so each test
   * starts with an empty list.
   */
  private final List<RewardedInterstitialAd> loaded = new ArrayList<>();
  /**
   * Only onAdLoaded is overridden, so a failed load adds nothing and shows up as a wrong list
   * size.
   */
  private final RewardedInterstitialAdLoadCallback callback = new RewardedInterstitialAdLoadCallback() {
    @Override public void onAdLoaded(RewardedInterstitialAd ad) { loaded.add(ad); }
  };

  @Test
  public void loadsAnAdAfterLoadReturns() {
    RewardedInterstitialAd.load(context, "unit", new AdRequest.Builder().build(), callback);
    // Zero right after load proves that the delivery is posted, not made inside load.
    assertEquals(0, loaded.size());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, loaded.size());
    // A freshly delivered ad carries no full screen callback until the caller sets one.
    assertNull(loaded.get(0).getFullScreenContentCallback());
  }

  @Test
  public void backgroundFormLoadsTheSameWay() {
    // run is called on the test thread, which Robolectric treats as the main thread, and delivery
    // still waits for the looper.
    new LoadAdTask(context, "unit", new AdRequest.Builder().build(), callback).run();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(loaded.get(0));
  }

  @Test
  public void refusesMissingArgumentsAndOtherThreads() throws Exception {
    AdRequest request = new AdRequest.Builder().build();
    try {
      // With both arguments null, the context check comes first, so its message is the one thrown.
      RewardedInterstitialAd.load(null, null, request, callback);
      fail();
    } catch (NullPointerException e) {
      assertEquals("Context cannot be null.", e.getMessage());
    }
    try {
      RewardedInterstitialAd.load(context, null, request, callback);
      fail();
    } catch (NullPointerException e) {
      assertEquals("AdUnitId cannot be null.", e.getMessage());
    }
    // A one-slot array lets the lambda hand back what the worker threw, since a lambda can only
    // capture effectively final locals.
    Throwable[] thrown = new Throwable[1];
    Thread worker = new Thread(() -> {
      try {
        RewardedInterstitialAd.load(context, "unit", request, callback);
      } catch (Throwable t) {
        thrown[0] = t;
      }
    });
    worker.start();
    worker.join();
    // join makes sure the worker has ended before the slot is read; if load threw nothing, the
    // slot is null and getClass fails the test.
    assertEquals(IllegalStateException.class, thrown[0].getClass());
  }
}
