// Stand-in for an unidentified library interface: resolves a path against a base URL.
package measurement;

public interface StringResolver {
  String resolveUrl(String path, String base);
}
