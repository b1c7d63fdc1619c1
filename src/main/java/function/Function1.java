package function;

import kotlin.Function;

/**
 * A function that takes one argument.
 */
public interface Function1<T1, R> extends Function<R> {

  /**
   * Invoke the function.
   *
   * @param v1 the first argument.
   */
  public R invoke(T1 v1);
}
