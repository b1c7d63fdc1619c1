/*
 * Drives a whole launch of the app at a fixed screen size, following a chain of at most eight
 * started activities. The order of setup matters: the servers and the GPS fix are in place before
 * the first activity is built. Screens that ask for the location or the network while starting
 * therefore already get answers. Each screen gets one second of looper time before its picture is
 * taken, then ten more seconds to start the next screen.
 */
package com.example.gpsmapsnavigation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLocationManager;
import localserver.LocalServers;
import network.ServerSettings;

/**
 * The app's start under Robolectric, its host here (not a test; run by the README's start
 * command). It starts the local servers of stubs/ and gives the device the location of the
 * property gpsmaps.location; Robolectric creates the Application from the manifest; this launches the launcher
 * activity through its MAIN/LAUNCHER intent, lets the main looper run, follows each screen that
 * the app starts, and writes a PNG of each screen reached to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    LocalServers.ensureStarted(ServerSettings.INSTANCE.getBaseUrl());
    // The value must be a latitude and a longitude joined by a comma, and anything after the
    // second part is ignored.
    String[] at = System.getProperty("gpsmaps.location", "51.5007,-0.1246").split(",");
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(Double.parseDouble(at[0]));
    location.setLongitude(Double.parseDouble(at[1]));
    location.setAccuracy(5f);
    location.setTime(System.currentTimeMillis());
    ShadowLocationManager device = shadowOf(context.getSystemService(LocationManager.class));
    // The provider is enabled before the fix is simulated, so the app finds GPS switched on.
    device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    device.simulateLocation(location);
    File screens = new File("target/screens");
    screens.mkdirs();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The walk stops after eight screens or when a screen starts nothing. Step numbers prefix the
    // file names so the pictures sort in visit order, for example 1-<Launcher>.png and then 2-....
    for (int step = 1; intent != null && step <= 8; step++) {
      Class<? extends Activity> screen =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      // setup() takes the activity through create, start and resume and makes it visible, so its
      // views exist before the picture is drawn.
      Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      write(activity, new File(screens, step + "-" + screen.getSimpleName() + ".png"));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
      // Only the first activity this screen started is followed.
      intent = shadowOf(activity).getNextStartedActivity();
      // An intent with no explicit component names no class to build, so the walk ends there, and
      // this screen's line below is not printed.
      if (intent != null && intent.getComponent() == null) break;
      System.out.println("Screen " + step + ": " + screen.getSimpleName());
    }
  }

  private static void write(Activity activity, File file) throws Exception {
    View root = activity.getWindow().getDecorView();
    // The bitmap takes the decor view's laid-out size. A zero width or height would make
    // createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value 100 does not change the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
