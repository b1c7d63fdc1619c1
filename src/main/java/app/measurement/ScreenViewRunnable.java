/*
 * Records a screen view later. It strips the screen name and class from the extras, builds
 * screen_view parameters through the diagnostics helper and passes them, with both screens, to
 * handleScreenChange.
 */
package app.measurement;

import android.os.Bundle;

public final class ScreenViewRunnable implements Runnable {
   public final EventParams currentScreen;
   public final Bundle extras;
   public final EventDispatcher owner;
   public final EventParams previousScreen;
   public final long timestamp;

   public ScreenViewRunnable(EventDispatcher owner, Bundle extras, EventParams previousScreen, EventParams currentScreen, long timestamp) {
      this.owner = owner;
      this.extras = extras;
      this.previousScreen = previousScreen;
      this.currentScreen = currentScreen;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      EventParams previous = this.previousScreen;
      EventParams current = this.currentScreen;
      long time = this.timestamp;
      Bundle params = this.extras;
      // The removals act on the caller's own Bundle object and run before buildEventParams, so
      // those two keys are not handed to it.
      params.remove("screen_name");
      params.remove("screen_class");
      EventDispatcher dispatcher = this.owner;
      MeasurementDiagnostics diagnostics = dispatcher.app.diagnostics;
      AppMeasurementImpl.ensureCreated(diagnostics);
      params = diagnostics.buildEventParams("screen_view", params, null, false);
      dispatcher.handleScreenChange(previous, current, time, true, params);
   }
}
