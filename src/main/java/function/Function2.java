package function;

import kotlin.Function;

/**
 * A function that takes two arguments.
 */
public interface Function2<T1, T2, R> extends Function<R> {

  /**
   * Invoke the function.
   *
   * @param v1 the first argument.
   * @param v2 the second argument.
   */
  public R invoke(T1 v1, T2 v2);
}
