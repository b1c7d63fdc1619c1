/*
 * Singleton ValueSupplier whose get() reads its value fresh on each call through a static accessor
 * chain, casting the intermediate to xb_2 first.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.wb;
import com.google.android.gms.internal.measurement.xb_2;

import java.util.List;

public final class PropertyValueSupplierC implements ValueSupplier {
    public static final PropertyValueSupplierC INSTANCE = new PropertyValueSupplierC();

    @Override
    public final Object get() {
        List registeredSuppliers = SupplierRegistry.suppliers;
        return ((xb_2) wb.w.v.a_6()).c();
    }
}
