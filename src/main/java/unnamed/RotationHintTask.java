/*
 * Reposts itself every 800 ms while Home's rotation hint is visible, advancing its step each time.
 * From step 0, the first two runs animate steps 1 and 2, and the third hides the hint.
 */
package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.view.HomeRotation;

/**
 * Kind 15: turns Home's rotation hint one step each 800 ms, and hides it after the third.
 */
public final class RotationHintTask implements Runnable {
    public final byte kind;

    public RotationHintTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Home may be gone or unbound when the post runs, and returning here ends the repeat
        // chain.
        if (Home.instance == null || Home.instance.binding == null) {
            return;
        }
        HomeRotation rotation = Home.instance.binding.homeRotation;
        // A hint hidden elsewhere also stops the chain, and it does so without a step.
        if (rotation.getVisibility() != View.VISIBLE) {
            return;
        }
        rotation.step++;
        if (rotation.step > 2) {
            rotation.hide();
            return;
        }
        rotation.animateStep(rotation.step);
        rotation.postDelayed(this, 800);
    }
}
