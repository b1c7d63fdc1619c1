// Stand-in for androidx.webkit's ApiFeature (not served): VALUES = the features the installed WebView reports;
// there is no WebView provider here, so the set starts empty.
package feature;

import java.util.HashSet;
import java.util.Set;

public abstract class ApiFeature implements Feature {
  public static final Set<Feature> VALUES = new HashSet<>();

  /** The feature set variant checked against. */
  public static final class Variant {
  }
}
