/*
 * Fixes one app's instance id at construction: a random UUID with its dashes removed, 32 hex
 * characters such as 550e8400e29b41d4a716446655440000. A new object always means a new id.
 */
package app.measurement;

import java.util.UUID;

/**
 * What the engine keeps about one app: its app instance id, made once.
 */
public final class AppInstance {
    public final String appId;
    private final String appInstanceId;

    public AppInstance(String appId) {
        this.appId = appId;
        this.appInstanceId = UUID.randomUUID().toString().replace("-", "");
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }
}
