/*
 * Walks DeferredTask kind 1 through a first bundle that is stored as the defaults, then through a
 * second bundle that is merged into them. In the merge, a null value removes its key, an int and a
 * name starting with a digit are refused, a long is kept, and the total is cut to 25 keys. A final
 * null bundle clears the defaults.
 */
package app.ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.internal.measurement.g1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.measurement.AppMeasurementConfig;
import app.measurement.AppMeasurementHost;
import app.measurement.AppMeasurementImpl;

/** Default event parameters set through DeferredTask kind 1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeferredTaskTest {
    @Test
    public void defaultParamsAreValidatedMergedTrimmedAndCleared() {
        AppMeasurementImpl app = new AppMeasurementImpl(new AppMeasurementConfig(RuntimeEnvironment.getApplication(), new g1_2(), null));
        AppMeasurementHost host = new AppMeasurementHost(app);
        Bundle first = new Bundle();
        first.putString("kept", "old");
        first.putString("dropped", "x");
        // The first run stores the defaults kept and dropped, which the second bundle then
        // changes.
        new DeferredTask(host, 1, first).run();

        Bundle second = new Bundle();
        // A null value removes the key already stored rather than storing a null.
        second.putString("dropped", null);
        second.putInt("wrong_type", 1);
        second.putString("9bad_name", "v");
        second.putLong("count", 3L);
        // This adds z10 to z33, 24 keys, so with count and kept there are 26; in sorted order the
        // first 25 are count, kept and z10 to z32.
        for (int i = 0; i < 24; i++) {
            second.putString("z" + (10 + i), "v");
        }
        new DeferredTask(host, 1, second).run();
        // idle runs whatever the runs posted to the main looper before the stored bundle is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Bundle stored = app.prefs.defaultEventParams.get();
        assertEquals(25, stored.size());
        assertEquals("old", stored.getString("kept"));
        assertEquals(3L, stored.getLong("count"));
        assertFalse(stored.containsKey("dropped"));
        assertFalse(stored.containsKey("wrong_type"));
        assertFalse(stored.containsKey("9bad_name"));
        // Sorted keys beyond the limit of 25 go: "z33".
        assertTrue(stored.containsKey("z31"));
        assertFalse(stored.containsKey("z33"));

        // The check follows with no idle, so clearing through a null bundle must take effect at
        // once.
        new DeferredTask(host, 1, null).run();
        assertTrue(app.prefs.defaultEventParams.get().isEmpty());
    }
}
