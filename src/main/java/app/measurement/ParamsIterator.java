/*
 * Walks the parameter names of an EventParamBundle through its bundle's key set, in that set's
 * order.
 */
package app.measurement;

import java.util.Iterator;

/**
 * Iterates over the parameter names of an EventParamBundle.
 */
public final class ParamsIterator implements Iterator<String> {
    private final Iterator<String> keys;

    public ParamsIterator(EventParamBundle params) {
        this.keys = params.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        // Removal is refused, so iterating can't drop parameters from the bundle.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
