// Stand-in for an unidentified store middleware; Factory(mode) is what a StoreModule registers.
package middleware;

public class Middleware {
  /** Makes middleware of the given mode. */
  public static final class Factory {
    public final MiddlewareMode mode;

    public Factory(MiddlewareMode mode) {
      this.mode = mode;
    }
  }
}
