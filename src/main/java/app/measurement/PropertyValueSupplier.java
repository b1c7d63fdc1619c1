/*
 * Supplies a value read through a static accessor chain on each get(), and one shared INSTANCE
 * serves all callers.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.sb_2;

import java.util.List;

public final class PropertyValueSupplier implements ValueSupplier {
    public static final PropertyValueSupplier INSTANCE = new PropertyValueSupplier();

    @Override
    public final Object get() {
        List registeredSuppliers = SupplierRegistry.suppliers;
        return sb_2.w.a_6().i();
    }
}
