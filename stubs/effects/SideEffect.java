// Stand-in for an unidentified side effect of a store; Factory(config) is what a StoreModule registers.
package effects;

public class SideEffect {
  /** Makes side effects from an optional configuration. */
  public static final class Factory {
    public final Object config;

    public Factory(Object config) {
      this.config = config;
    }
  }
}
