// Stand-in for kotlinx-coroutines' internal Active state object (internal, so not callable from Kotlin).
package coroutines;

public final class ActiveState {
  public static final ActiveState instance = new ActiveState();

  private ActiveState() {
  }

  @Override
  public String toString() {
    return "Active";
  }
}
