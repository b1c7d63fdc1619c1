// Stand-in for Mapbox Navigation's router failure (not served): what went wrong with a route request.
package router;

public final class RouterError {
  public final String message;
  public final Throwable throwable;

  public RouterError(String message, Throwable throwable) {
    this.message = message;
    this.throwable = throwable;
  }
}
