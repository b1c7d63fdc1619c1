// Stand-in for an unidentified dependency-injection provider interface: get() gives an instance.
package inject;

public interface Provider {
  Object get();
}
