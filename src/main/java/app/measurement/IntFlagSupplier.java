/*
 * Shared supplier whose get reads the value through la_2.w.v on each call, converts it to int and
 * returns it boxed.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.ma_2;

import java.util.List;

public final class IntFlagSupplier implements ValueSupplier {
   public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

   @Override
   public final Object get() {
      List flags = SupplierRegistry.suppliers;
      return (int) ((ma_2) la_2.w.v.a_6()).a();
   }
}
