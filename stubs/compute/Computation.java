// Stand-in for an unresolved library's cached computation (no served jar holds it).
package compute;

public interface Computation {
    Object compute();
}
