/*
 * Captures a RequestInfoBuilder's request options into final fields, stamped with the wall-clock
 * time of construction.
 */
package app.ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class RequestInfo {
    public final long creationTimeMillis;
    public final ArrayList testDeviceList;

    public RequestInfo(RequestInfoBuilder builder) {
        // System.currentTimeMillis is wall-clock time, so it can jump if the device clock is
        // changed.
        this.creationTimeMillis = System.currentTimeMillis();
        // The list and both Bundles are shared with the builder by reference.
        this.testDeviceList = builder.testDeviceList;
        // unmodifiableSet wraps without copying, so the set cannot be changed through this object,
        // yet later edits to the builder's set still show here.
        this.contentUrls = Collections.unmodifiableSet(builder.contentUrls);
        this.extras = builder.extras;
        Collections.unmodifiableMap(builder.customTargeting);
        this.maxAdContentRating = builder.maxAdContentRating;
        this.keywords = Collections.unmodifiableSet(builder.keywords);
        this.mediationExtras = builder.mediationExtras;
        this.categoryExclusions = Collections.unmodifiableSet(builder.categoryExclusions);
        this.childDirected = builder.childDirected;
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public final Set contentUrls;
    public final Bundle extras;
    public final int maxAdContentRating;
    public final Set keywords;
    public final Bundle mediationExtras;
    public final Set categoryExclusions;
    public final boolean childDirected;
    public final int tagForUnderAgeOfConsent;
}
