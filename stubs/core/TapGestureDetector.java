// Stand-in that points the decompiler's core.TapGestureDetector at kotlin.Unit (INSTANCE is Unit, which Kotlin
// code cannot name as Unit.INSTANCE).
package core;

import kotlin.Unit;

public final class TapGestureDetector {
  public static final Unit INSTANCE = Unit.INSTANCE;

  private TapGestureDetector() {
  }
}
