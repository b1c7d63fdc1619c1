package function;

import kotlin.Function;

/**
 * A function that takes three arguments.
 */
public interface Function3<T1, T2, T3, R> extends Function<R> {

  /**
   * Invoke the function.
   *
   * @param v1 the first argument.
   * @param v2 the second argument.
   * @param v3 the third argument.
   */
  public R invoke(T1 v1, T2 v2, T3 v3);
}
