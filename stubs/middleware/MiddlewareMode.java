// Stand-in for an unidentified store middleware mode; Default is the only one used.
package middleware;

public abstract class MiddlewareMode {
  /** The default mode. */
  public static final class Default extends MiddlewareMode {
    public static final Default INSTANCE = new Default();

    private Default() {
    }
  }
}
