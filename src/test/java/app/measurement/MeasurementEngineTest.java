/*
 * Exercises the measurement engine of an app built by MeasurementServiceTest.newApp. It covers the
 * helper that hands out the app instance id and stores consent, the parsing and comparison of
 * consent strings, the EventHelper runtime cache, and the rule that engine components are
 * initialized exactly once. Consent changes are posted to the main looper, so each setConsent is
 * followed by idle() before the id is read again.
 */
package app.measurement;

import android.app.Application;
import static app.measurement.MeasurementServiceTest.idle;
import static app.measurement.MeasurementServiceTest.newApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.measurement.g3_2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The engine's consent, app instance id, runtime cache and component rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasurementEngineTest {
    @Test
    public void consentGatesAppInstanceId() throws Exception {
        AppMeasurementImpl app = newApp(true);
        ConditionalPropertyHelper helper = app.engine.helper;
        String pkg = app.getRegistry().getKey();
        String id = helper.getAppInstanceId(new ServiceRequest(pkg, null));
        assertNotNull(id);
        // A request carrying "G11" gets the same id as a request without consent, while one
        // carrying "G110" gets null, so the request's own consent string is checked before any id
        // is returned.
        assertEquals(id, helper.getAppInstanceId(new ServiceRequest(pkg, "G11")));
        assertNull(helper.getAppInstanceId(new ServiceRequest(pkg, "G110")));

        helper.setConsent(new ServiceRequest(pkg, "G110"));
        idle();
        // After a denying consent is stored, even a request with no consent string of its own gets
        // null.
        assertNull(helper.getAppInstanceId(new ServiceRequest(pkg, null)));
        helper.setConsent(new ServiceRequest(pkg, "G111"));
        idle();
        String newId = helper.getAppInstanceId(new ServiceRequest(pkg, null));
        assertNotNull(newId);
        // Granting again yields a fresh id rather than the first one, so the denial discarded the
        // stored id.
        assertNotEquals(id, newId);
    }

    @Test
    public void consentStringsParseAndCompare() {
        // Per the assertions, "G10-" denies AD_STORAGE and grants ANALYTICS_STORAGE.
        ConsentSettings settings = ConsentSettings.parse("G10-");
        assertFalse(settings.isGranted(ConsentType.AD_STORAGE));
        assertTrue(settings.isGranted(ConsentType.ANALYTICS_STORAGE));
        // A string that does not parse gives settings with an empty consent map instead of an
        // exception.
        assertTrue(ConsentSettings.parse("bad").consents.isEmpty());
        ConsentType[] both = ConsentType.values();
        assertTrue(settings.differsFrom(ConsentSettings.parse("G11-"), both));
        assertFalse(settings.differsFrom(ConsentSettings.parse("G10"), both));
        // Restricted to ANALYTICS_STORAGE, the comparison with "G11" finds no change, so
        // differsFrom looks only at the types it is given.
        assertFalse(settings.differsFrom(ConsentSettings.parse("G11"), new ConsentType[] {ConsentType.ANALYTICS_STORAGE}));
    }

    @Test
    public void runtimeIsBuiltFromStoredConfigAndCached() {
        AppMeasurementImpl app = newApp(true);
        EventHelper config = app.engine.config;
        assertNull(config.eesRuntimes.get("com.other"));
        // Before a config is stored, a get returns null instead of building a runtime; storing one
        // for the package makes the runtime available.
        config.putConfig("com.other", new g3_2(Collections.singletonMap("level_up", "level_done")));
        Object runtime = config.eesRuntimes.get("com.other");
        assertNotNull(runtime);
        // A second get returns the very same instance, so the runtime is built once and then
        // served from the cache.
        assertSame(runtime, config.eesRuntimes.get("com.other"));
        // The loader rejects an empty key with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new CacheLoader(config).create(""));
    }

    @Test
    public void componentsMustBeInitializedOnce() {
        AppMeasurementImpl app = newApp(true);
        NetworkConnectivityHelper network = new NetworkConnectivityHelper(app.engine);
        // Before initialize(), both the component's own query and the engine's checkInitialized
        // throw IllegalStateException, and after it both pass.
        assertThrows(IllegalStateException.class, network::isNetworkConnected);
        assertThrows(IllegalStateException.class, app.engine::checkInitialized);
        network.initialize();
        app.engine.checkInitialized();
        assertTrue(network.isNetworkConnected());
        // A second initialize() throws, so each component can be initialized only once.
        assertThrows(IllegalStateException.class, network::initialize);
    }
}
