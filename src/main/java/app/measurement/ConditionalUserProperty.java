/*
 * Immutable record of one conditional user property as it is stored and listed; every field is set
 * once in the constructor and nothing here checks the values.
 */
package app.measurement;

/**
 * A user property set under a condition: active at once or when its trigger event comes, for a time to live,
 * with the events to log when it times out, is triggered or expires.
 */
public final class ConditionalUserProperty {
    /**
     * The app id and attribute's name together identify the property in ConditionalPropertyStore.
     */
    public final String appId;
    public final String origin;
    public final UserAttribute attribute;
    public final long creationTimestamp;
    /**
     * Whether the property is already in force rather than waiting for triggerEventName.
     */
    public final boolean active;
    public final String triggerEventName;
    public final EventParams timedOutEvent;
    public final long triggerTimeout;
    public final EventParams triggeredEvent;
    public final long timeToLive;
    public final EventParams expiredEvent;

    public ConditionalUserProperty(String appId, String origin, UserAttribute attribute, long creationTimestamp, boolean active, String triggerEventName, EventParams timedOutEvent, long triggerTimeout, EventParams triggeredEvent, long timeToLive, EventParams expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.attribute = attribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
