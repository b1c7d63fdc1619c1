/*
 * Function type with eight argument types and a result R, declaring no methods.
 */
package function;

import kotlin.Function;

public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> extends Function<R> {
}
