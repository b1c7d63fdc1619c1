package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The registered flag suppliers, one list.
 */
public final class SupplierRegistry {
    public static final List<ValueSupplier> suppliers = Collections.synchronizedList(new ArrayList<>());
}
