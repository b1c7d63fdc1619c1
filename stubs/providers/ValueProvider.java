// Stand-in for an unresolved library's value provider interface (no served jar holds it).
package providers;

public interface ValueProvider {
    Object get();
}
