// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// the outcome of the last event run through an event-editing runtime.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class EesResult {
    public EesEvent original;
    public EesEvent current;
    public final ArrayList<EesEvent> createdEvents = new ArrayList<>();
}
