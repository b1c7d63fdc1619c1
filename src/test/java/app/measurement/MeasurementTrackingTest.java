/*
 * Checks the app's tracking runnables against a real AppMeasurementImpl. These are
 * ActivityTracker, with its pending pause task and a session flag kept in prefs; the screen
 * EventDispatcher, which records screen_view events; and the ImpressionStore of ad units. Each
 * runnable is run directly, and idleFor advances the main looper's clock to let delayed pause work
 * fire or to show that it was cancelled.
 */
package app.measurement;

import android.app.Application;
import static app.measurement.MeasurementServiceTest.newApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Session, screen and ad exposure tracking in the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasurementTrackingTest {
    @Test
    public void resumeRestartsSessionAndCancelsPause() {
        AppMeasurementImpl app = newApp(true);
        ActivityTracker tracker = app.activityTracker;
        ((DelayedTask) tracker.pendingTask.first).scheduleAfter(1000L);
        // The flag is set, so the resume below sees it and restarts the session at the given time.
        app.prefs.sessionFlag.set(true);
        new ActivityResumedRunnable(tracker, 5000L).run();
        assertEquals(5000L, tracker.session.start);
        // The resume clears the flag, moves the session start to 5000 and updates the timer.
        assertFalse(app.prefs.sessionFlag.get());
        assertTrue(tracker.timer.lastUpdate > 0L);
        // Two seconds pass, longer than the 1000 ms pause that was scheduled, yet the flag stays
        // false, so resuming cancelled the pending pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(app.prefs.sessionFlag.get());

        // Without the flag (and the feature off) the session keeps its start.
        new ActivityResumedRunnable(tracker, 9000L).run();
        assertEquals(5000L, tracker.session.start);
    }

    @Test
    public void pauseTaskFiresOnlyWhileScheduled() {
        AppMeasurementImpl app = newApp(true);
        DelayedTask pause = (DelayedTask) app.activityTracker.pendingTask.first;
        pause.scheduleAfter(1000L);
        // scheduleAfter(-1) cancels the run scheduled just before it: after 2 s the flag is still
        // false.
        pause.scheduleAfter(-1L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(app.prefs.sessionFlag.get());
        pause.scheduleAfter(1000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A 1000 ms schedule that is left alone fires within the 2 s and sets the session flag.
        assertTrue(app.prefs.sessionFlag.get());
    }

    @Test
    public void screenChangeRecordsScreenView() {
        AppMeasurementImpl app = newApp(true);
        EventDispatcher screens = app.screenTracker;
        EventParams menu = new EventParams("menu", null, "MenuActivity", 1L);
        EventParams map = new EventParams("map", null, "MapActivity", 2L);
        Bundle extras = new Bundle();
        extras.putString("screen_name", "ignored");
        extras.putString("from", "drawer");
        // Going from menu to map records one screen_view stamped 20. The screen_name in the extras
        // is removed and replaced by the new screen's name "map", while other extras such as from
        // are copied over.
        new ScreenViewRunnable(screens, extras, menu, map, 20L).run();
        assertFalse(extras.containsKey("screen_name"));
        EventParams view = screens.screenViews.get(0);
        assertEquals("screen_view", view.name);
        assertEquals("map", view.params.bundle.getString("screen_name"));
        assertEquals("drawer", view.params.bundle.getString("from"));
        assertEquals(20L, view.timestamp);

        // With these arguments the deferred runnable makes menu the current screen without
        // recording another screen_view.
        new DeferredEventRunnable(screens, map, menu, 30L, true).run();
        assertEquals(menu, screens.currentScreen);
        assertEquals(1, screens.screenViews.size());
    }

    @Test
    public void adImpressionsAreCountedUpToHundredUnits() {
        AppMeasurementImpl app = newApp(true);
        ImpressionStore store = app.impressionStore;
        new AdImpressionRecorder(store, "unit0", 7L).run();
        new AdImpressionRecorder(store, "unit0", 9L).run();
        assertEquals(2, (int) store.visibleCounts.get("unit0"));
        // A second sighting of unit0 raises its count to 2 but keeps its first-seen time of 7, and
        // the store-wide first visible time is also 7.
        assertEquals(7L, (long) store.visibleSince.get("unit0"));
        assertEquals(7L, store.firstVisibleTime);
        // Units 1 to 100 bring 100 more names, but the map stops at 100 entries, so unit100, the
        // 101st distinct unit, is not counted.
        for (int i = 1; i < 101; i++) {
            new AdImpressionRecorder(store, "unit" + i, 10L).run();
        }
        assertEquals(100, store.visibleCounts.size());
        assertNull(store.visibleCounts.get("unit100"));
    }
}
