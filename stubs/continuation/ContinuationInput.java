// Stand-in for the unidentified library type that pelrivio.FileMetadataAdapter.then receives; no members are called.
package continuation;

public class ContinuationInput {
}
