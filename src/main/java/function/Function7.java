/*
 * Function type with seven argument types and a result R, declaring no methods.
 */
package function;

import kotlin.Function;

public interface Function7<T1, T2, T3, T4, T5, T6, T7, R> extends Function<R> {
}
