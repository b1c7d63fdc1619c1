/*
 * Handles an activity resume on the tracker's thread. It logs the resume time, may restart the
 * session clock, drops any pending delayed task, clears the shared sessionFlag and refreshes the
 * session timer. The reset reads sessionFlag before it is cleared below, so the decision uses the
 * value left by earlier calls.
 */
package app.measurement;

import app.measurement.ServiceHolder;

import androidx.core.util.Pair;

public final class ActivityResumedRunnable implements Runnable {
   public final ActivityTracker owner;
   public final long time;

   public ActivityResumedRunnable(ActivityTracker owner, long time) {
      this.owner = owner;
      this.time = time;
   }

   @Override
   public final void run() {
      ActivityTracker tracker = this.owner;
      tracker.checkThread();
      tracker.checkInitialized();
      MeasurementLogger logger = ((AppMeasurementImpl) tracker.app).logger;
      AppMeasurementImpl.ensureInitialized(logger);
      logger.verbose.logValue(this.time, "Activity resumed, time");
      // The reset happens when the feature is enabled; otherwise only when sessionFlag is set, and
      // the break skips it. Both start and last take this.time, e.g. 1200 and 1200.
      resetSession: {
         if (!((AppMeasurementImpl) tracker.app).config.isFeatureEnabled()) {
            MeasurementPrefs prefs = ((AppMeasurementImpl) tracker.app).prefs;
            AppMeasurementImpl.ensureCreated(prefs);
            if (!prefs.sessionFlag.get()) {
               break resetSession;
            }
         }
         SessionState session = tracker.session;
         session.tracker.checkThread();
         session.task.cancel();
         session.start = this.time;
         session.last = this.time;
      }

      // Cancel any pending delayed task and clear the flag
      Pair pending = tracker.pendingTask;
      ActivityTracker pendingOwner = (ActivityTracker) pending.second;
      pendingOwner.checkThread();
      DelayedTask task = (DelayedTask) pending.first;
      if (task != null) {
         pendingOwner.handler.removeCallbacks(task.runnable);
      }

      MeasurementPrefs ownerPrefs = ((AppMeasurementImpl) pendingOwner.app).prefs;
      AppMeasurementImpl.ensureCreated(ownerPrefs);
      ownerPrefs.sessionFlag.set(false);

      SessionTimer timer = tracker.timer;
      timer.owner.checkThread();
      ServiceHolder component = timer.owner;
      if (((AppMeasurementImpl) component.app).isEnabled()) {
         // Uses the current wall-clock time, not this.time, and only while the app reports
         // enabled.
         timer.update(System.currentTimeMillis(), false);
      }
   }
}
