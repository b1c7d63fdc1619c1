/*
 * Looks up conditional user properties for an app id, name and origin as a Callable, so the caller
 * receives the store's result when the task runs.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ConditionalPropertyListCall implements Callable {
    public final ConditionalPropertyHelper helper;
    public final String appId;
    public final String name;
    public final String origin;

    public ConditionalPropertyListCall(ConditionalPropertyHelper helper, String appId, String name, String origin) {
        this.helper = helper;
        this.appId = appId;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final Object call() throws Exception {
        ConditionalPropertyHelper helper = this.helper;
        helper.impl.verifyOnMainThread();
        ConditionalPropertyStore store = helper.impl.conditionalStore;
        // The store is checked before use, and the query passes the three fields through unchanged
        // and returns whatever the store yields.
        AppMeasurementService.checkStore(store);
        String origin = this.origin;
        return store.queryConditionalProperties(appId, name, origin);
    }
}
