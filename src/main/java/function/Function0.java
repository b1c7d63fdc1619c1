package function;

import kotlin.Function;

/**
 * A function that takes no arguments.
 */
public interface Function0<R> extends Function<R> {

  /**
   * Invoke the function.
   */
  public R invoke();
}
