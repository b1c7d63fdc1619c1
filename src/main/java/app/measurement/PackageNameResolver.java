/*
 * Returns the context's own package name; the private constructor keeps the class from being
 * instantiated.
 */
package app.measurement;

import android.content.Context;

/**
 * Gives the package name that an app's resources are looked up under.
 */
public final class PackageNameResolver {
    private PackageNameResolver() {
    }

    public static String resolve(Context context) {
        return context.getPackageName();
    }
}
