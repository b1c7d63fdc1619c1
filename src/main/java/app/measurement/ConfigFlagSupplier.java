/*
 * Shared supplier whose get reads the value through cc_2.w.v on each call and returns it as an
 * Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.cc_2;
import com.google.android.gms.internal.measurement.dc_2;

import java.util.List;

public final class ConfigFlagSupplier implements ValueSupplier {
    public static final ConfigFlagSupplier INSTANCE = new ConfigFlagSupplier();

    @Override
    public final Object get() {
        List flags = SupplierRegistry.suppliers;
        return ((dc_2) cc_2.w.v.a_6()).a();
    }
}
