// Stand-in for an obfuscated Mapbox Navigation drop-in singleton (not served): only its instance is read.
package qi;

public final class CameraAnimationDefaults {
    public static final CameraAnimationDefaults INSTANCE = new CameraAnimationDefaults();

    private CameraAnimationDefaults() {
    }
}
