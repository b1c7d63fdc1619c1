/*
 * Runs a conditional property lookup by app id, name and origin on demand, after a main-thread
 * check, and returns the store's answer as the Callable result.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ConditionalPropertyQuery implements Callable {
    public final ConditionalPropertyHelper helper;
    public final String appId;
    public final String name;
    public final String origin;

    public ConditionalPropertyQuery(ConditionalPropertyHelper helper, String appId, String name, String origin) {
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
        // checkStore runs on the store reference before the query, and call() lets any exception
        // from the lookup propagate because it declares Exception.
        AppMeasurementService.checkStore(store);
        String origin = this.origin;
        return store.queryConditionalProperties(appId, name, origin);
    }
}
