// Stand-in for Guava's Suppliers.MemoizingSupplier (serializable) as shaded into play-services-measurement (R8-renamed, package-private in Guava):
// asks its delegate once, on the first a(), and keeps that value.
package com.google.android.gms.internal.measurement;

public final class a6_2 implements z5_2, java.io.Serializable {
    private final z5_2 delegate;
    /**
     * Not transient here, unlike Guava's fields, so a serialized copy keeps the computed value.
     */
    private volatile boolean initialized;
    private Object value;

    public a6_2(z5_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object a() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.a();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
