package unnamed;

import com.ralrefen.openlauncher.widget.KeyBoardPIN;

/**
 * Posted by KeyBoardPIN: kind 0 clears the dots and the entry; 1 (four digits) and 2 (six digits)
 * hand the entry to the keyboard's listener.
 */
public final class PinRunnable implements Runnable {
    public final KeyBoardPIN keyboard;
    public final byte kind;

    public PinRunnable(KeyBoardPIN keyboard, byte kind) {
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            keyboard.clearPin(false);
        } else if (keyboard.listener != null) {
            keyboard.listener.onPinEntered(keyboard.pin);
        }
    }
}
