/*
 * Acts only when the animation ends, clearing the entered code with false passed to clearPin.
 */
package unnamed;

import android.view.animation.Animation;

import com.ralrefen.openlauncher.widget.KeyBoardPIN;

/**
 * After the shake of a wrong code (kind 0) the dots return to empty.
 */
public final class PinAnimationListener implements Animation.AnimationListener {
    public final KeyBoardPIN keyboard;
    public final byte kind;

    public PinAnimationListener(KeyBoardPIN keyboard, byte kind) {
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clearing waits for the end so that the shake finishes before the dots empty.
        keyboard.clearPin(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
