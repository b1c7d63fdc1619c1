/*
 * Drives the client side of the measurement service against a real AppMeasurementImpl under
 * Robolectric. Conditional user properties are added through ServiceConnection2, listed with
 * GetConditionalPropertiesListTask and cleared with MeasurementTask, and events are sent with
 * EventBundleTask. The class also checks user property queries, how long a connection lives, and
 * sync reads. Work that the connection posts runs on the main looper, so each write is followed by
 * idle() before the next read. newApp and idle are shared with the other measurement test classes.
 */
package app.measurement;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.g1_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The in-app client's calls to the measurement service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasurementServiceTest {
    /**
     * Builds an app on the Robolectric application context and stores the given flag in the x
     * field of the g1_2 info; with false, a clear is not logged.
     */
    static AppMeasurementImpl newApp(boolean enabled) {
        g1_2 info = new g1_2();
        info.x = enabled;
        return new AppMeasurementImpl(new AppMeasurementConfig(RuntimeEnvironment.getApplication(), info, null));
    }

    /**
     * Runs the messages already due on the main looper without moving its clock, so delayed work
     * stays pending.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Bundle> listProperties(ServiceConnection2 connection, String origin) {
        List<Bundle> got = new ArrayList<>();
        // Collects the parcelable list under "r" from each reply; the task runs synchronously, so
        // the list is complete by the time run returns.
        BundleReceiver receiver = reply -> got.addAll(reply.<Bundle>getParcelableArrayList("r"));
        new GetConditionalPropertiesListTask(connection, origin, "ti", connection.buildRequest(false), receiver).run();
        return got;
    }

    private static Bundle clearRequest() {
        // The clear request names the property to remove and the event to log for it; the logged
        // event's name is the one given under expired_event_name.
        Bundle clear = new Bundle();
        clear.putString("name", "tier");
        clear.putString("expired_event_name", "tier_expired");
        return clear;
    }

    @Test
    public void conditionalPropertyIsSetListedAndCleared() {
        AppMeasurementImpl app = newApp(true);
        ServiceConnection2 connection = app.getServiceConnection();
        connection.addConditionalProperty(new ConditionalUserProperty(null, "app", new UserAttribute(1L, "gold", "tier", "app"), 5L, true, null, null, 0L, null, 1000L, null));
        idle();
        List<Bundle> listed = listProperties(connection, "app");
        assertEquals(1, listed.size());
        assertEquals("gold", listed.get(0).getString("value"));
        // Listing is filtered by origin: "other" sees none of the properties stored for "app".
        assertEquals(0, listProperties(connection, "other").size());

        new MeasurementTask(new AppMeasurementHost(app), clearRequest()).run();
        idle();
        assertEquals(0, listProperties(connection, "app").size());
        // The clear both removes the property and logs the expired event named in the request as
        // the first processed event.
        assertEquals("tier_expired", app.engine.processedEvents.get(0).name);
    }

    @Test
    public void clearIsOnlyLoggedWhenMeasurementIsDisabled() {
        AppMeasurementImpl app = newApp(false);
        ServiceConnection2 connection = app.getServiceConnection();
        connection.addConditionalProperty(new ConditionalUserProperty(null, "app", new UserAttribute(1L, "gold", "tier", "app"), 5L, true, null, null, 0L, null, 1000L, null));
        idle();
        // With the flag off, the same clear request leaves the property in place.
        new MeasurementTask(new AppMeasurementHost(app), clearRequest()).run();
        idle();
        assertEquals(1, listProperties(connection, "app").size());
        // Nothing is processed either, so the disabled app neither clears nor logs.
        assertTrue(app.engine.processedEvents.isEmpty());
    }

    @Test
    public void eventIsLoggedWithDefaultParamsAndReturnedAsBytes() {
        AppMeasurementImpl app = newApp(true);
        ServiceConnection2 connection = app.getServiceConnection();
        // The binding completes on the main looper, so idle() follows connect() before anything is
        // sent over the connection.
        connection.connect();
        idle();
        Bundle defaults = new Bundle();
        defaults.putString("currency", "EUR");
        // Defaults sent here are merged into later events: the logged event carries currency EUR
        // although its own bundle holds only level.
        new DefaultParamsSender(connection, connection.buildRequest(false), defaults).run();
        idle();
        Bundle params = new Bundle();
        params.putLong("level", 3L);
        EventParams event = app.diagnostics.createEventParams("level_up", params, "app", 10L, true);
        AtomicReference<byte[]> reply = new AtomicReference<>();
        a1_2 receiver = bundle -> reply.set(bundle.getByteArray("r"));

        // The task answers the receiver synchronously with the event params marshalled into a
        // Parcel byte array under "r".
        new EventBundleTask(connection, event, app.getRegistry().getKey(), receiver).run();
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(reply.get(), 0, reply.get().length);
        // unmarshall leaves the data position at the end of the bytes, so it is reset to 0 before
        // the bundle is read back.
        parcel.setDataPosition(0);
        assertEquals(3L, EventParamBundle.CREATOR.createFromParcel(parcel).bundle.getLong("level"));
        EventParams logged = app.engine.processedEvents.get(0);
        assertEquals("EUR", logged.params.bundle.getString("currency"));
        assertEquals(3L, logged.params.bundle.getLong("level"));

        // Without a service the receiver is still answered, with no bytes.
        connection.disconnect();
        // The reply is preset to a non-null array, so the null after run shows that the receiver
        // was called with no bytes, not skipped.
        reply.set(new byte[1]);
        new EventBundleTask(connection, event, app.getRegistry().getKey(), receiver).run();
        assertNull(reply.get());
        // The count stays at one, so with no service the event is not logged a second time.
        assertEquals(1, app.engine.processedEvents.size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void invalidEventNameIsRejected() {
        // A name that begins with a digit fails validation with IllegalArgumentException.
        newApp(true).diagnostics.createEventParams("1st-event", null, "app", 1L, true);
    }

    @Test
    public void userPropertiesAreQueried() {
        AppMeasurementImpl app = newApp(true);
        ServiceConnection2 connection = app.getServiceConnection();
        AtomicReference<List> legacy = new AtomicReference<>();
        new UserPropertyQuery(connection, legacy, "app", "ti", connection.buildRequest(false)).run();
        // With no properties stored, the query still fills the reference, with an empty list
        // instead of null.
        assertTrue(legacy.get().isEmpty());

        connection.addConditionalProperty(new ConditionalUserProperty(null, "app", new UserAttribute(1L, "gold", "tier", "app"), 5L, true, null, null, 0L, null, 1000L, null));
        idle();
        new UserPropertyQuery(connection, legacy, "app", "ti", connection.buildRequest(false)).run();
        assertEquals(1, legacy.get().size());

        AtomicReference<List> properties = new AtomicReference<>();
        // Through the host, the task looks the property up by its name "tier" and yields
        // UserAttribute objects, not bundles.
        new UserPropertyQueryTask(new AppMeasurementHost(app), properties, "app", "tier", false).run();
        assertEquals("gold", ((UserAttribute) properties.get().get(0)).getValue());
    }

    @Test
    public void connectionEndsAfterInactivityOrServiceLoss() {
        AppMeasurementImpl app = newApp(true);
        ServiceConnection2 connection = app.getServiceConnection();
        connection.connect();
        idle();
        // onServiceUsed starts the inactivity timer. The connection is still up after 30 seconds
        // and gone after 31 more (61 in all), so the timeout lies between those two times.
        connection.onServiceUsed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(connection.isConnected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(connection.isConnected());

        connection.connect();
        idle();
        // A service loss reported to the runner ends the connection too, once the posted handling
        // has run.
        connection.runner.onServiceDisconnected();
        idle();
        assertFalse(connection.isConnected());
    }

    @Test
    public void syncReadWakesWaiterWithStoredOrDefaultValue() throws Exception {
        AppMeasurementImpl app = newApp(true);
        AtomicReference<Object> value = new AtomicReference<>();
        new SyncResultSetter(new AppMeasurementHost(app), value).run();
        // With nothing stored under the registry key, the waiter gets
        // SupplierRegistry.DEFAULT_VALUE.
        assertEquals(SupplierRegistry.DEFAULT_VALUE, value.get());
        // commit() writes synchronously, so the next read already sees "v1".
        app.prefs.getPreferences().edit().putString(app.getRegistry().getKey(), "v1").commit();
        new SyncResultSetter(new AppMeasurementHost(app), value).run();
        assertEquals("v1", value.get());
    }
}
