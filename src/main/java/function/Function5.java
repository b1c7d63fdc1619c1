package function;

import kotlin.Function;
import model.ResultValue;

/**
 * A five-argument function whose invoke takes plain Objects and returns a ResultValue rather than
 * R.
 */
public interface Function5<T1, T2, T3, T4, T5, R> extends Function<R> {

    /**
     * Invoke the function.
     *
     * @param v1 the first argument.
     * @param v2 the second argument.
     * @param v3 the third argument.
     * @param v4 the fourth argument.
     * @param v5 the fifth argument.
     */
    ResultValue invoke(Object v1, Object v2, Object v3, Object v4, Object v5);
}
