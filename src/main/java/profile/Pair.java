/*
 * Immutable pairing of a Segment and a SegmentScope, both fixed at construction.
 */
package profile;

import id.SegmentScope;

public final class Pair {
    public final Segment first;
    public final SegmentScope second;

    public Pair(Segment first, SegmentScope second) {
        this.first = first;
        this.second = second;
    }
}
