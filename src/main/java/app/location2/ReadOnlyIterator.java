/*
 * Base for list iterators that forbid changes: add, set and remove all throw
 * UnsupportedOperationException and are final, which leaves subclasses to supply the reading and
 * navigation methods.
 */
package app.location2;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * An iterator that only allows read operations.
 */
public abstract class ReadOnlyIterator implements ListIterator, Iterator {
	
	@Deprecated
	public final void throwUnsupported() {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	@Override
	public final void add(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void remove() {
		throwUnsupported();
	}

	@Deprecated
	@Override
	public final void set(Object element) {
		throw new UnsupportedOperationException();
	}
}
