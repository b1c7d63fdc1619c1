// Stand-in for an unidentified dependency-injection provider interface (not served): provide() gives an instance.
package providers;

public interface Provider<T> {
    T provide();
}
