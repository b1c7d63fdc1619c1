/*
 * Holds per-ad-unit visible counts and visible-since times in two maps keyed by ad unit, plus one
 * first-visible time; nothing here updates them.
 */
package app.measurement;

import androidx.collection.ArrayMap;

/**
 * Ad exposure tracking: how many times each ad unit is visible, and since when.
 */
public final class ImpressionStore extends ServiceHolder {
    public final ArrayMap<String, Integer> visibleCounts = new ArrayMap<>();
    public final ArrayMap<String, Long> visibleSince = new ArrayMap<>();
    public long firstVisibleTime;

    public ImpressionStore(AppMeasurementImpl app) {
        super(app);
    }
}
