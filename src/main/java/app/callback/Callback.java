/*
 * Single-method callback that receives one value of type T through accept.
 */
package app.callback;

public interface Callback<T> {
    public void accept(T arg);
}
