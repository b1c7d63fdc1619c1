// Stand-in for Mapbox common's Expected (not served): only its Transformer callback is used.
package com.mapbox.bindgen;

public class Expected<E, V> {
    public interface Transformer<T, R> {
        R invoke(T input);
    }
}
