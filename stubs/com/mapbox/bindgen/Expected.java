// Stand-in for Mapbox bindgen's com.mapbox.bindgen.Expected (not served): a result that holds either
// an error or a value.
package com.mapbox.bindgen;

public class Expected<E, V> {
    private final E error;
    private final V value;

    Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public static <E, V> Expected<E, V> error(E error) { return new Expected<>(error, null); }

    public static <E, V> Expected<E, V> value(V value) { return new Expected<>(null, value); }

    public boolean isError() { return error != null; }
    public boolean isValue() { return error == null; }
    public E getError() { return error; }
    public V getValue() { return value; }

    public interface Transformer<T, R> {
        R invoke(T input);
    }
}
