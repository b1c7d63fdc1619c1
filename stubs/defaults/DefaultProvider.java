// Stand-in for an unidentified library's default provider singleton (not served); only held as a target.
package defaults;

public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
