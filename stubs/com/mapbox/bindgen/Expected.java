// Stand-in for Mapbox bindgen's Expected: holds either a value or an error.
package com.mapbox.bindgen;

public final class Expected<E, V> {
  private final E error;
  private final V value;

  Expected(E error, V value) {
    this.error = error;
    this.value = value;
  }

  public boolean isValue() {
    return value != null;
  }

  public V getValue() {
    return value;
  }

  public E getError() {
    return error;
  }
}
