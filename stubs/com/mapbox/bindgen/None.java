// Stand-in for Mapbox bindgen's com.mapbox.bindgen.None (not served): the "no value" singleton.
package com.mapbox.bindgen;

public final class None {
    private static final None INSTANCE = new None();

    private None() {
    }

    public static None getInstance() { return INSTANCE; }
}
