/*
 * Singleton ValueSupplier whose get() reads its value fresh on each call through a static accessor
 * chain, casting the intermediate to eb_2 first.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.db_2;
import com.google.android.gms.internal.measurement.eb_2;

import java.util.List;

public final class PropertyValueSupplierB implements ValueSupplier {
    public static final PropertyValueSupplierB INSTANCE = new PropertyValueSupplierB();

    @Override
    public final Object get() {
        List registeredSuppliers = SupplierRegistry.suppliers;
        return ((eb_2) db_2.w.v.a_6()).c();
    }
}
