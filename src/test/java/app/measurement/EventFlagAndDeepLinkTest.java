/*
 * Uses MeasurementServiceTest.newApp to get an AppMeasurementImpl and drives three parts of it.
 * EventProcessingTask runs events through app.engine, whose processedEvents records the name each
 * event ends up with. SupplierRegistry.linkWindow gives an override when passed one and its
 * default otherwise, and the app config reads that default when given a null app id.
 * DeepLinkTracker stores a link built from referrer extras and records when it did so, ignoring
 * extras that hold nothing to store.
 */
package app.measurement;

import static app.measurement.MeasurementServiceTest.newApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.g3_2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Event processing, flag reading and deep-link storage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventFlagAndDeepLinkTest {
    @Test
    public void referrerCampaignIsRenamedAndEesEditsEvents() {
        AppMeasurementImpl app = newApp(true);
        ServiceRequest request = new ServiceRequest(app.getRegistry().getKey(), null);
        Bundle params = new Bundle();
        params.putString("_cis", "referrer API");
        // The two _cmp events differ only in _cis: with "referrer API" the name becomes _cmpx,
        // with "other" it stays _cmp.
        new EventProcessingTask(app.engine.helper, new EventParams("_cmp", new EventParamBundle(params), "app", 1L), request).run();
        params.putString("_cis", "other");
        new EventProcessingTask(app.engine.helper, new EventParams("_cmp", new EventParamBundle(params), "app", 2L), request).run();
        assertEquals("_cmpx", app.engine.processedEvents.get(0).name);
        assertEquals("_cmp", app.engine.processedEvents.get(1).name);

        // With a config the runtime sees the public name and its edit replaces the event.
        app.engine.config.putConfig(request.appId, new g3_2(Collections.singletonMap("user_engagement", "engaged")));
        new EventProcessingTask(app.engine.helper, new EventParams("_e", new EventParamBundle(new Bundle()), "app", 3L), request).run();
        new EventProcessingTask(app.engine.helper, new EventParams("_s", new EventParamBundle(new Bundle()), "app", 4L), request).run();
        // With the config attached, _e comes out as the configured value "engaged" while _s keeps
        // its own name, so the edit applies event by event.
        assertEquals("engaged", app.engine.processedEvents.get(2).name);
        assertEquals("_s", app.engine.processedEvents.get(3).name);
    }

    @Test
    public void flagGivesOverrideElseDefault() {
        assertEquals(5L, SupplierRegistry.linkWindow.getValue(5L));
        assertEquals(86400000L, SupplierRegistry.linkWindow.getValue(null));
        // A null app id makes config.getLong fall back to the flag's default.
        assertEquals(86400000L, newApp(true).config.getLong(null, SupplierRegistry.linkWindow));
    }

    @Test
    public void deferredLinkIsStoredWithItsTime() {
        AppMeasurementImpl app = newApp(false);
        DeepLinkTracker tracker = new DeepLinkTracker(app);
        assertFalse(tracker.hasRecordedTimestamp());
        // An empty extras bundle stores nothing, so no timestamp is recorded either.
        tracker.storeReferrer(new Bundle(), "");
        assertFalse(tracker.hasRecordedTimestamp());
        Bundle extras = new Bundle();
        extras.putString("gclid", "abc");
        // A gclid extra with an empty source string is stored as auto?gclid=abc and timestamped,
        // and that fresh timestamp is not yet older than the window.
        tracker.storeReferrer(extras, "");
        assertEquals("auto?gclid=abc", app.prefs.storedLink.getValue());
        assertTrue(tracker.hasRecordedTimestamp());
        assertFalse(tracker.isOlderThanWindow());

        AppMeasurementImpl enabled = newApp(true);
        // An app from newApp(true) given the source "ads" still stores the same auto link for
        // these extras.
        new DeepLinkTracker(enabled).storeReferrer(extras, "ads");
        assertEquals("auto?gclid=abc", enabled.prefs.storedLink.getValue());
    }
}
