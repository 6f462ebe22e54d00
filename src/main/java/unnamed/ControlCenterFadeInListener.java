package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the control centre's fade-in (kind 0): it replaces the fade-out's listener, so the
 * panel that is shown again is not hidden when its animation ends.
 */
public final class ControlCenterFadeInListener extends AnimatorListenerAdapter {
    public final byte kind;

    public ControlCenterFadeInListener(byte kind) {
        this.kind = kind;
    }
}
