// Stand-in for kotlinx-coroutines' internal REUSABLE_CLAIMED symbol (internal, so not callable from Kotlin).
package markers;

import kotlinx.coroutines.internal.Symbol;

public final class CoroutineMarkers {
  public static final Symbol reusableClaimed = new Symbol("REUSABLE_CLAIMED");

  private CoroutineMarkers() {
  }
}
