package unnamed;

import android.os.VibrationEffect;

/**
 * The short vibration the clock gives when an alarm is dismissed or snoozed.
 */
public final class VibrationEffects {
    private VibrationEffects() {
    }

    public static VibrationEffect defaultEffect() {
        return VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
