/*
 * Looks up the device vibrator once at construction and fires one vibration on each vibrate call.
 * The system service and the vibrate API are both chosen by Android version.
 */
package app.vibration;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import haptics.VibrationEffects;

public final class VibrationHelper {
    public final Vibrator vibrator;

    public VibrationHelper(Context context) {
        final String serviceName;
        // On API 31 and later the vibrator comes from VibratorManager; earlier versions return a
        // Vibrator directly from VIBRATOR_SERVICE.
        if (Build.VERSION.SDK_INT >= 31) {
            serviceName = Context.VIBRATOR_MANAGER_SERVICE;
        } else {
            serviceName = Context.VIBRATOR_SERVICE;
        }
        final Object service = context.getSystemService(serviceName);

        if (Build.VERSION.SDK_INT >= 31) {
            final VibratorManager manager;
            if (service instanceof VibratorManager) {
                manager = (VibratorManager)service;
            } else {
                manager = null;
            }
            // A missing or unexpected service leaves vibrator null, and vibrate then does nothing.
            if (manager != null) {
                vibrator = manager.getDefaultVibrator();
            } else {
                vibrator = null;
            }
        } else {
            if (service instanceof Vibrator) {
                vibrator = (Vibrator)service;
            } else {
                vibrator = null;
            }
        }
    }

    public void vibrate() {
        if (Build.VERSION.SDK_INT >= 26) {
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffects.defaultEffect());
            }
        } else {
            if (vibrator != null) {
                // Before API 26, this uses the overload that takes a duration in milliseconds, so
                // it gives a 10 ms pulse.
                vibrator.vibrate(10);
            }
        }
    }
}
