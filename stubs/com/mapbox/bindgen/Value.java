// Stand-in for Mapbox bindgen's com.mapbox.bindgen.Value (not served): a wrapped value whose contents are a
// String, number, Boolean, List of Value or Map of String to Value.
package com.mapbox.bindgen;

public final class Value {
    private final Object contents;

    public Value(Object contents) {
        this.contents = contents;
    }

    public Object getContents() {
        return contents;
    }
}
