// Stand-in for firebase-common's LibraryVersionComponent (its VersionExtractor is named extract there): a version
// value read from the context.
package versions;

import android.content.Context;

public final class LibraryVersion {
  private LibraryVersion() {
  }

  /** Reads one value from the context. */
  public interface Extractor {
    String getInstallerSource(Context context);
  }
}
