/*
 * Arbitrates between the detectors that share one manager, using groups of gesture ids that may
 * not run at the same time.
 */
package app.gesture;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds the detectors of one view and the groups of gesture ids that may not run at the same time.
 */
public class GestureCallback {
    public final List<GestureBase<?>> detectors = new ArrayList<>();

    public final List<Set<Integer>> mutuallyExclusiveGestures = new ArrayList<>();

    /**
     * False when another detector is running a gesture that shares an exclusive group with id.
     */
    public boolean canStart(GestureBase<?> asking, int id) {
        // With no groups every request passes. Example: group {1, 2} and another detector in
        // progress supporting {2}; asking for 1 returns false, asking for 3 returns true because
        // no group holds 3.
        for (Set<Integer> group : mutuallyExclusiveGestures) {
            if (!group.contains(id)) {
                continue;
            }
            for (GestureBase<?> detector : detectors) {
                // The asker never blocks itself, and only TouchGestureBase detectors count, since
                // only they carry isInProgress.
                if (detector != asking && detector instanceof TouchGestureBase) {
                    TouchGestureBase<?> running = (TouchGestureBase<?>) detector;
                    if (running.isInProgress) {
                        for (Object other : running.getSupportedGestures()) {
                            if (group.contains(other)) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
}
