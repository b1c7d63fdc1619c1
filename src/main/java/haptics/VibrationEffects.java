/*
 * createOneShot needs API level 26, so callers must run at that level or above.
 */
package haptics;

import android.os.VibrationEffect;

/**
 * The haptic tick: a 10 ms buzz at the default amplitude.
 */
public final class VibrationEffects {
    public static VibrationEffect defaultEffect() {
        return VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
