/*
 * Checks how AdOverlayLauncher opens an ad overlay: from an activity it starts AdActivity with the
 * parcel and two flags, from the application it adds NEW_TASK, and with type 4 it runs the
 * parcel's lambdas in order and starts nothing. It also checks that encode writes a buffer to a
 * file and returns false when the write cannot happen.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdOverlayLauncherTest {
  /**
   * Builds a parcel whose F is the given type and whose H holds a VersionInfoParcel made with
   * true, and the tests vary only F.
   */
  private static AdOverlayInfoParcel parcel(int type) {
    AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
    parcel.F = type;
    parcel.H = new VersionInfoParcel(true);
    return parcel;
  }

  @Test
  public void startsAdActivityWithTheParcel() {
    // A fully set-up activity lets its shadow record the intent that startActivity receives.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdOverlayInfoParcel parcel = parcel(1);
    AdOverlayLauncher.launchAdOverlay(activity, parcel, true);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.google.android.gms.ads.AdActivity", started.getComponent().getClassName());
    assertTrue(started.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
    assertTrue(started.getBooleanExtra("shouldCallOnOverlayOpened", false));
    String key = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";
    // The parcel sits inside a Bundle extra, and it is stored in that bundle under the same key
    // that holds the bundle.
    assertEquals(parcel, started.getBundleExtra(key).getParcelable(key));
    // Started from an activity, the intent needs no new task.
    assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  @Test
  public void outsideAnActivityStartsANewTaskAndTypeFourOpensInPlace() {
    Application app = RuntimeEnvironment.getApplication();
    AdOverlayLauncher.launchAdOverlay(app, parcel(1), false);
    Intent started = shadowOf(app).getNextStartedActivity();
    // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so it must
    // be set here.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

    List<String> calls = new ArrayList<>();
    AdOverlayInfoParcel inPlace = parcel(4);
    inPlace.w = () -> calls.add("opened");
    inPlace.P = () -> calls.add("A");
    inPlace.y = () -> null;
    // With type 4, the lambda set on w must run before the one on P, which the string trace below
    // checks as opened then A.
    AdOverlayLauncher.launchAdOverlay(app, inPlace, false);
    assertEquals("[opened, A]", calls.toString());
    // No intent is recorded, so nothing was started for type 4.
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void encoderWritesTheBufferAndReportsFailure() throws Exception {
    File file = File.createTempFile("buffer", ".bin");
    assertTrue(AdOverlayLauncher.INSTANCE.encode(ByteBuffer.wrap(new byte[] {1, 2, 3}), file, null));
    assertEquals(3, Files.readAllBytes(file.toPath()).length);
    // A path below a regular file cannot be created, so encode returns false instead of throwing,
    // and a null third argument is accepted.
    assertFalse(AdOverlayLauncher.INSTANCE.encode(ByteBuffer.wrap(new byte[] {1}), new File(file, "x"), null));
  }
}
