// Stand-in for okio's SegmentedByteString (served, but its segments and directory are internal to okio's
// module): the segments, then a directory of each segment's cumulative end offset followed by its start positions.
package bytes;

public final class SegmentedBytes {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedBytes(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
