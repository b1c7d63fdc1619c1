/*
 * Picks a task executor from the Android SDK level. The nested holder reads Build.VERSION.SDK_INT
 * by reflection once, when the class initializes. createExecutor then returns the modern executor
 * for level 34 and above, or when the level is unknown, and the legacy executor otherwise.
 */
package app.compat;

import executors.LegacyTaskExecutor;
import executors.TaskExecutor;
import factory.ExecutorFactory;
import modern.ModernTaskExecutor;

public class VersionAwareExecutor extends ExecutorFactory {
    @Override
    public final TaskExecutor createExecutor() {
        // For example, 33 yields the legacy executor and 34 the modern one.
        Integer sdkInt = SdkVersion.sdkInt;
        // An unknown SDK version is treated like a recent one.
        if (sdkInt == null || sdkInt >= 34) {
            return new ModernTaskExecutor();
        } else {
            return new LegacyTaskExecutor();
        }
    }

    public static final class SdkVersion {
        // Read reflectively; null when unavailable or not positive.
        public static final Integer sdkInt;

        static {
            Integer tmp;
            try {
                // Looking the class up by name lets this code run where Android classes are
                // absent; there the lookup throws and the level stays null.
                Class<?> cl = Class.forName("android.os.Build$VERSION");
                Object sdk = cl.getField("SDK_INT").get(null);
                if (sdk instanceof Integer) {
                    tmp = (Integer) sdk;
                } else {
                    tmp = null;
                }
            } catch (Throwable e) {
                tmp = null;
            }
            if (tmp != null && tmp > 0) {
                sdkInt = tmp;
            } else {
                sdkInt = null;
            }
        }
    }
}
