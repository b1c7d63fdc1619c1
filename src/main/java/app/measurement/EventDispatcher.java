/*
 * Tracks the previous and current screen and collects screen_view events in an in-memory list.
 */
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen tracking: keeps the previous and current screen, and records a screen_view for each change given
 * event parameters.
 */
public final class EventDispatcher extends ServiceHolder {
    public EventParams previousScreen;
    public EventParams currentScreen;
    public final List<EventParams> screenViews = new ArrayList<>();

    public EventDispatcher(AppMeasurementImpl app) {
        super(app);
    }

    /**
     * The screens are updated on every call, even when nothing is recorded; a screen_view is added
     * only when record is set and params is not null.
     */
    public void handleScreenChange(EventParams previous, EventParams current, long time, boolean record, Bundle params) {
        previousScreen = previous;
        currentScreen = current;
        if (params == null || !record) {
            return;
        }
        // The copy leaves the caller's bundle untouched; with no current screen, any screen_name
        // and screen_class already in params stay as they are.
        Bundle event = new Bundle(params);
        if (current != null) {
            event.putString("screen_name", current.name);
            event.putString("screen_class", current.origin);
        }
        screenViews.add(new EventParams("screen_view", new EventParamBundle(event), "auto", time));
    }
}
