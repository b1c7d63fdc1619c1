/*
 * Map key for TouchGestureBase's pointer offsets, compared by the value of both ids.
 */
package app.gesture;

/**
 * Two pointer ids in order; equal pairs are equal map keys.
 */
public final class PointerIdPair {
    public final Integer first;

    public final Integer second;

    public PointerIdPair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PointerIdPair && first.equals(((PointerIdPair) o).first) && second.equals(((PointerIdPair) o).second);
    }

    @Override
    public int hashCode() {
        // Order matters: (1, 2) hashes to 33 and (2, 1) to 63, and the two are not equal.
        return 31 * first.hashCode() + second.hashCode();
    }
}
