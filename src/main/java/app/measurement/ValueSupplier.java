/*
 * Supplies a flag's current value; ConfigFlag calls get and stores the result in its cache.
 */
package app.measurement;

public interface ValueSupplier {
    Object get();
}
