package function;

import kotlin.Function;

/**
 * A function that takes four arguments.
 */
public interface Function4<T1, T2, T3, T4, R> extends Function<R> {

  /**
   * Invoke the function.
   *
   * @param v1 the first argument.
   * @param v2 the second argument.
   * @param v3 the third argument.
   * @param v4 the fourth argument.
   */
  public R invoke(T1 v1, T2 v2, T3 v3, T4 v4);

}
