// Stand-in for an unresolved library's settings store (no served jar holds it): its source, a raw value
// and the value built from it.
package settings;

public class SettingsStore {
    public final Source source;

    public SettingsStore(Source source) {
        this.source = source;
    }

    public interface Source {
        Object getRaw();

        Object build();
    }
}
