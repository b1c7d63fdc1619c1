/*
 * Tracks a single engagement start time; every update is checked against the owner's thread.
 */
package app.measurement;

/**
 * Engagement timer: remembers when engagement time was last counted from.
 */
public final class SessionTimer {
    public final ServiceHolder owner;
    public long lastUpdate;

    public SessionTimer(ServiceHolder owner) {
        this.owner = owner;
    }

    public void update(long time, boolean keepStart) {
        owner.checkThread();
        // keepStart keeps an earlier time, and 0 means none is set yet. From 0, update(5000, true)
        // sets 5000, update(9000, true) keeps 5000, and update(9000, false) sets 9000.
        if (!keepStart || lastUpdate == 0L) {
            lastUpdate = time;
        }
    }
}
