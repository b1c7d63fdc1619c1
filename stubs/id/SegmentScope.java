// Stand-in for the unidentified library scope type that profile.Pair holds; no members are called.
package id;

public class SegmentScope {
}
