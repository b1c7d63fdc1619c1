/*
 * A LocationNotifier built in place hands out a ListenerHolder wrapping a LocationCallback, and
 * records a marker when flush is called. FlushLocationsOperation is given that notifier and fed
 * one LocationResult. The seen list is then expected to hold that same result object first and the
 * flush marker second.
 */
package app.location2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.tasks.ListenerHolder;
import app.tasks.ListenerHolders;

/** The location transport hands results and flushes to the held LocationCallback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlushLocationsOperationTest {
    @Test
    public void resultsReachTheHeldCallbackAndFlushesTheProvider() {
        List<Object> seen = new ArrayList<>();
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                seen.add(result);
            }
        };
        // Runnable::run runs any task on the calling thread, so whatever the holder posts has
        // finished before the assertions, with no looper idling needed.
        ListenerHolder holder = ListenerHolders.createHolder(callback, "LocationCallback", Runnable::run);
        LocationNotifier provider = new LocationNotifier() {
            public ListenerHolder getResultHolder() {
                return holder;
            }

            public void flush() {
                seen.add("flushed");
            }

            // dispatch is left empty because the test uses only the holder and flush.
            public void dispatch(ListenerHolder h) {
            }
        };
        FlushLocationsOperation transport = new FlushLocationsOperation(provider);
        LocationResult result = LocationResult.create(Collections.singletonList(new Location("gps")));
        transport.onLocationResult(result);
        transport.e();
        assertSame(result, seen.get(0));
        assertEquals("flushed", seen.get(1));
    }
}
